package app.model;

/**
 * Holds seventeen separate text lines, each a public String with its own getter and setter. Fields
 * start as null, and the getters return them unchanged with no default.
 */
public class ProfileText {

    /**
     * The getter for line nine comes right after the field declarations, and the other accessors
     * are not in numeric order, so it is easy to miss a line when adding to or reordering them.
     */
    public String lineOne; public String lineTwo; public String lineThree; public String lineFour; public String lineFive; public String lineSix; public String lineSeven; public String lineEight; public String lineNine; public String lineTen; public String lineEleven; public String lineTwelve; public String lineThirteen; public String lineFourteen; public String lineFifteen; public String lineSixteen; public String lineSeventeen; public String getLineNine() {
        return lineNine;
    }


    /**
     * The setters assign the reference with no check, so null or empty text is stored as given.
     */
    public void setLineNine(String lineNine) { this.lineNine = lineNine; }

    public String getLineOne() {
        return lineOne;
    }


    public void setLineOne(String lineOne) { this.lineOne = lineOne; }

    public String getLineTwo() {
        return lineTwo;
    }


    public void setLineTwo(String lineTwo) { this.lineTwo = lineTwo; }

    public String getLineThree() {
        return lineThree;
    }


    public void setLineThree(String lineThree) { this.lineThree = lineThree; }

    public String getLineFour() {
        return lineFour;
    }


    public void setLineFour(String lineFour) { this.lineFour = lineFour; }

    public String getLineFive() {
        return lineFive;
    }


    public void setLineFive(String lineFive) { this.lineFive = lineFive; }

    public String getLineSix() {
        return lineSix;
    }


    public void setLineSix(String lineSix) { this.lineSix = lineSix; }

    public String getLineSeven() {
        return lineSeven;
    }


    public void setLineSeven(String lineSeven) { this.lineSeven = lineSeven; }

    public String getLineEight() {
        return lineEight;
    }


    public void setLineEight(String lineEight) { this.lineEight = lineEight; }

    public String getLineTen() {
        return lineTen;
    }


    public void setLineTen(String lineTen) { this.lineTen = lineTen; }

    public String getLineEleven() {
        return lineEleven;
    }


    public void setLineEleven(String lineEleven) { this.lineEleven = lineEleven; }

    public String getLineTwelve() {
        return lineTwelve;
    }


    public void setLineTwelve(String lineTwelve) { this.lineTwelve = lineTwelve; }

    public String getLineThirteen() {
        return lineThirteen;
    }


    public void setLineThirteen(String lineThirteen) { this.lineThirteen = lineThirteen; }

    public String getLineFourteen() {
        return lineFourteen;
    }


    public void setLineFourteen(String lineFourteen) { this.lineFourteen = lineFourteen; }

    public String getLineFifteen() {
        return lineFifteen;
    }


    public void setLineFifteen(String lineFifteen) { this.lineFifteen = lineFifteen; }

    public String getLineSixteen() {
        return lineSixteen;
    }


    public void setLineSixteen(String lineSixteen) { this.lineSixteen = lineSixteen; }

    /**
     * Line seventeen is the last field; a new line would need its own field, getter and setter.
     */
    public String getLineSeventeen() {
        return lineSeventeen;
    }

    public void setLineSeventeen(String lineSeventeen) { this.lineSeventeen = lineSeventeen; }

}
