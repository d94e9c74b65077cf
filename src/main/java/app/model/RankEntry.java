package app.model;

/**
 * One row of the coin ranking: login_110 fills it as item1..item10 (name, amount, status) and the
 * mine tab shows it as rank1..rank10 (name, coins, avatar).
 */
public class RankEntry {
    public String name;
    public String coins;
    public String avatarUrl;

    public void setName(String name) { this.name = name; }

    /**
     * The filler's setAmount and setStatus land in coins and avatarUrl, so the tab reads them
     * under those names.
     */
    public void setAmount(String amount) { this.coins = amount; }

    public void setStatus(String status) { this.avatarUrl = status; }
}
