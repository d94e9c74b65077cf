/*
 * Holds seventeen strings, lineOne to lineSeventeen, under three naming schemes that all reach the
 * same fields. These are getLine and setLine by word number, getCell1 to getCell17 and setCell1 to
 * setCell17 by digit, and named setters for columns, rows, answer and options. No accessor checks,
 * trims or converts a value, so writing through one name changes what every other name returns.
 */
package app.model;

public class ProfileText {

    /**
     * All seventeen fields are public and start as null; getLineNine is declared at the end of
     * this same line and returns lineNine.
     */
    public String lineOne; public String lineTwo; public String lineThree; public String lineFour; public String lineFive; public String lineSix; public String lineSeven; public String lineEight; public String lineNine; public String lineTen; public String lineEleven; public String lineTwelve; public String lineThirteen; public String lineFourteen; public String lineFifteen; public String lineSixteen; public String lineSeventeen; public String getLineNine() {
        return lineNine;
    }


    /**
     * The line setters store the reference as given, so passing null simply clears the line.
     */
    public void setLineNine(String lineNine) { this.lineNine = lineNine; }

    public String getLineOne() {
        return lineOne;
    }


    /**
     * lineOne is also written by setCell1 and setColumnOne.
     */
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

    public String getLineSeventeen() {
        return lineSeventeen;
    }

    /**
     * This is the last of the line setters; lineSeventeen is also written by setCell17 and
     * setOptionEight.
     */
    public void setLineSeventeen(String lineSeventeen) { this.lineSeventeen = lineSeventeen; }

    /**
     * An idiom-chain puzzle in the server's order (cells 1 to 17 = lines one to seventeen): the row
     * idiom by column, the column idiom by row ("-1" where they cross), the answer, eight options.
     */
    public String getCell1() { return lineOne; }
    /**
     * Cell N maps to the field of line N with no offset; for example, setCell12 writes lineTwelve
     * and getCell12 returns it.
     */
    public void setCell1(String v) { lineOne = v; }
    public String getCell2() { return lineTwo; }
    public void setCell2(String v) { lineTwo = v; }
    public String getCell3() { return lineThree; }
    public void setCell3(String v) { lineThree = v; }
    public String getCell4() { return lineFour; }
    public void setCell4(String v) { lineFour = v; }
    /**
     * getCell5 reads lineFive, the field that setRowOne fills.
     */
    public String getCell5() { return lineFive; }
    public void setCell5(String v) { lineFive = v; }
    public String getCell6() { return lineSix; }
    public void setCell6(String v) { lineSix = v; }
    public String getCell7() { return lineSeven; }
    public void setCell7(String v) { lineSeven = v; }
    public String getCell8() { return lineEight; }
    public void setCell8(String v) { lineEight = v; }
    /**
     * getCell9 returns lineNine, the same value getLineNine returns and setAnswer writes.
     */
    public String getCell9() { return lineNine; }
    public void setCell9(String v) { lineNine = v; }
    public String getCell10() { return lineTen; }
    public void setCell10(String v) { lineTen = v; }
    public String getCell11() { return lineEleven; }
    public void setCell11(String v) { lineEleven = v; }
    public String getCell12() { return lineTwelve; }
    public void setCell12(String v) { lineTwelve = v; }
    public String getCell13() { return lineThirteen; }
    public void setCell13(String v) { lineThirteen = v; }
    public String getCell14() { return lineFourteen; }
    public void setCell14(String v) { lineFourteen = v; }
    public String getCell15() { return lineFifteen; }
    public void setCell15(String v) { lineFifteen = v; }
    public String getCell16() { return lineSixteen; }
    public void setCell16(String v) { lineSixteen = v; }
    public String getCell17() { return lineSeventeen; }
    public void setCell17(String v) { lineSeventeen = v; }
    /**
     * The named setters cover all seventeen fields in cell order, starting with columns one to
     * four, which write lines one to four.
     */
    public void setColumnOne(String v) { lineOne = v; }
    public void setColumnTwo(String v) { lineTwo = v; }
    public void setColumnThree(String v) { lineThree = v; }
    public void setColumnFour(String v) { lineFour = v; }
    /**
     * Rows one to four write lines five to eight, so a value from setRowOne is read back by
     * getCell5 or getLineFive.
     */
    public void setRowOne(String v) { lineFive = v; }
    public void setRowTwo(String v) { lineSix = v; }
    public void setRowThree(String v) { lineSeven = v; }
    public void setRowFour(String v) { lineEight = v; }
    /**
     * The answer goes into lineNine, between the rows and the options.
     */
    public void setAnswer(String v) { lineNine = v; }
    /**
     * Options one to eight write lines ten to seventeen; for example, setOptionThree stores into
     * lineTwelve, which getCell12 returns.
     */
    public void setOptionOne(String v) { lineTen = v; }
    public void setOptionTwo(String v) { lineEleven = v; }
    public void setOptionThree(String v) { lineTwelve = v; }
    public void setOptionFour(String v) { lineThirteen = v; }
    public void setOptionFive(String v) { lineFourteen = v; }
    public void setOptionSix(String v) { lineFifteen = v; }
    public void setOptionSeven(String v) { lineSixteen = v; }
    /**
     * setOptionEight shares lineSeventeen with setCell17 and setLineSeventeen, so the last write
     * wins.
     */
    public void setOptionEight(String v) { lineSeventeen = v; }
}
