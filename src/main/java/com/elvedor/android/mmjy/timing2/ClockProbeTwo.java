/*
 * Holds a separate set of probes of the same kinds. Each one XORs a per-method constant into this
 * class's own private int, then reads the wall clock, returns a new Date, loops ten empty passes,
 * or throws a wrapped exception. The static printHello methods print a fixed line. No method
 * depends on another having run, and the field's final value depends only on the multiset of calls
 * made.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockProbeTwo {
    /**
     * Private to this class, so it is separate from the field of the same name in the other probe
     * classes. Each instance starts at 0.
     */
    private int scrambleState;

    /**
     * Static and ignores args; it prints one line and leaves every instance field alone.
     */
    public static void printHello0(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Constant 54 is shared with spinLoop6, so one call of each leaves the field unchanged.
     */
    Date currentDate1() {
        scrambleState ^= 54;
        return new Date();
    }

    /**
     * Shares 66 with spinLoop13; the two calls cancel.
     */
    Date currentDate2() {
        scrambleState ^= 66;
        return new Date();
    }

    /**
     * Shares 82 with spinLoop11. Taking a clock reading does not stop the two XORs from
     * cancelling.
     */
    void checkClockOrder3() {
        scrambleState ^= 82;
        // This first reading is the baseline that both comparisons below measure against.
        long timeReading = System.currentTimeMillis();
        // A new reading here, separate from the one taken for the equality test, so the two tests
        // can see different clock values.
        if (System.currentTimeMillis() < timeReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeReading) {
            // Same millisecond as the baseline; this is the usual result when the calls run back
            // to back.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        scrambleState ^= 12;
        return new Date();
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The empty ten-pass loop does nothing, so the only effect is the XOR with 54.
     */
    void spinLoop6() {
        scrambleState ^= 54;
        for(int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Constant 38 matches spinLoop33, so one call of each cancels.
     */
    Date currentDate7() {
        scrambleState ^= 38;
        return new Date();
    }

    void checkClockOrder8() {
        scrambleState ^= 48;
        long timeReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Constant 32 matches currentDate25. This call throws, but its XOR still stands and can be
     * cancelled by that method.
     */
    void raiseWrapped9() {
        scrambleState ^= 32;
        try {
            // Caught immediately by the catch below; only the RuntimeException wrapping it leaves
            // the method.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e); // Wrap in a runtime exception.
        }
    }

    void raiseWrapped10() {
        scrambleState ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e); // Wrap in a runtime exception.
        }
    }

    /**
     * XOR with 82 only; see checkClockOrder3 for the pairing.
     */
    void spinLoop11() {
        scrambleState ^= 82;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void checkClockOrder12() {
        scrambleState ^= 74;
        long timeReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop13() {
        scrambleState ^= 66;
        for(int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Throws every time after toggling 92.
     */
    void raiseWrapped14() {
        scrambleState ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e); // Wrap in a runtime exception.
        }
    }

    Date currentDate15() {
        scrambleState ^= 53;
        return new Date();
    }

    void raiseWrapped16() {
        scrambleState ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e); // Wrap in a runtime exception.
        }
    }

    /**
     * Same three-way clock check with constant 41.
     */
    void checkClockOrder17() {
        scrambleState ^= 41;
        long timeReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped18() {
        scrambleState ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e); // Wrap in a runtime exception.
        }
    }

    /**
     * Each call returns its own Date, taken at the moment it is built.
     */
    Date currentDate19() {
        scrambleState ^= 19;
        return new Date();
    }

    void spinLoop20() {
        scrambleState ^= 56;
        for(int i = 0; i < 10; ++i) {
        }
    }

    Date currentDate21() {
        scrambleState ^= 93;
        return new Date();
    }

    /**
     * Static, touches no instance state, and prints the same fixed line as printHello0.
     */
    public static void printHello22(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate23() {
        scrambleState ^= 39;
        return new Date();
    }

    void raiseWrapped24() {
        scrambleState ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e); // Wrap in a runtime exception.
        }
    }

    /**
     * Constant 35; for example, from 0 one call gives 35 and a second returns 0.
     */
    void spinLoop26() {
        scrambleState ^= 35;
        for(int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Returns a new Date after toggling 32, the same constant as raiseWrapped9.
     */
    Date currentDate25() {
        scrambleState ^= 32;
        return new Date();
    }

    void raiseWrapped27() {
        scrambleState ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e); // Wrap in a runtime exception.
        }
    }

    /**
     * Constant 12 is shared with currentDate4 and raiseWrapped37; any two of these three cancel.
     */
    void checkClockOrder28() {
        scrambleState ^= 12;
        long timeReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * XOR with 2 flips only bit 1, so a field holding 5 becomes 7, and 7 becomes 5.
     */
    Date currentDate29() {
        scrambleState ^= 2;
        return new Date();
    }

    /**
     * Shares 70 with currentDate36, so one call of each leaves the field unchanged.
     */
    void checkClockOrder30() {
        scrambleState ^= 70;
        long timeReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate31() {
        scrambleState ^= 77;
        return new Date();
    }

    /**
     * Constant 7 matches checkClockOrder38; one call of each cancels, even though this one throws.
     */
    void raiseWrapped32() {
        scrambleState ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e); // Wrap in a runtime exception.
        }
    }

    void spinLoop33() {
        scrambleState ^= 38;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void checkClockOrder34() {
        scrambleState ^= 69;
        long timeReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * XOR with 1 flips only the lowest bit, so each call switches the field between even and odd,
     * for example 6 to 7.
     */
    void spinLoop35() {
        scrambleState ^= 1;
        for(int i = 0; i < 10; ++i) {
        }
    }

    Date currentDate36() {
        scrambleState ^= 70;
        return new Date();
    }

    /**
     * Third user of 12: after currentDate4 and checkClockOrder28 cancel, this call alone leaves 12
     * toggled.
     */
    void raiseWrapped37() {
        scrambleState ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e); // Wrap in a runtime exception.
        }
    }

    /**
     * Clock comparison with constant 7, the partner of raiseWrapped32.
     */
    void checkClockOrder38() {
        scrambleState ^= 7;
        long timeReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws after toggling 76; no other method here uses that constant.
     */
    void raiseWrapped39() {
        scrambleState ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e); // Wrap in a runtime exception.
        }
    }
}
