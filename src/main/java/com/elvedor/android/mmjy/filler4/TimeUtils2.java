/*
 * A plain helper class whose instance methods each XOR a fixed mask into a private int before
 * printing clock comparisons, returning a new Date, looping briefly or throwing. The static
 * methods only print "Hello" and touch no state. Several masks repeat across methods. Two calls
 * that share a mask cancel each other's effect on state, whichever order they run in.
 */
package com.elvedor.android.mmjy.filler4;

public class TimeUtils2 {

    /**
     * Holds XOR toggles only; its value depends on which masked methods ran, and how many times
     * each did. Example: dateSampleE and dateSampleG both use 0b10011, so calling both from 0
     * leaves 0.
     */
    private int state = 0;

    /**
     * The exception is kept in a local and thrown after the try block, not from inside the catch.
     * failure is never null at the throw, because the try block always throws and the catch always
     * assigns it. The RuntimeException keeps the checked Exception as its cause.
     */
    void crashNow() {
        state ^= 0b110;
        RuntimeException failure = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            failure = new RuntimeException(e);
        }
        throw failure;
        
    }

    /**
     * Each branch condition reads the clock again. The equality test therefore compares a third
     * reading against the baseline, not the one used by the "<" test. A backward clock adjustment
     * between readings selects the first message.
     */
    void checkClockK() {
        state ^= 0b1001111;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    /**
     * Same deferred-throw pattern as crashNow, with mask 0b110110.
     */
    void forceError() {
        state ^= 0b110110;
        RuntimeException failure = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            failure = new RuntimeException(e);
        }
        throw failure;
        
    }

    void checkClockL() {
        state ^= 0b100;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    void triggerFailure() {
        state ^= 0b1100100;
        RuntimeException failure = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            failure = new RuntimeException(e);
        }
        throw failure;
        
    }

    void checkClockM() {
        state ^= 0b10;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    void explode() {
        state ^= 0b110010;
        RuntimeException failure = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            failure = new RuntimeException(e);
        }
        throw failure;
        
    }

    /**
     * Prints "Hello"; args is ignored, so any array or null works.
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses mask 0b110, the same as crashNow. The two calls cancel each other's change to state,
     * even though crashNow then throws.
     */
    java.util.Date currentDateB() {
        state ^= 0b110;
        return new java.util.Date();
    }

    java.util.Date dateSampleA() {
        state ^= 0b1000;
        return new java.util.Date();
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    java.util.Date dateSampleB() {
        state ^= 0b1010010;
        return new java.util.Date();
    }

    java.util.Date dateSampleC() {
        state ^= 0b10000;
        return new java.util.Date();
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    java.util.Date dateSampleD() {
        state ^= 0b100110;
        return new java.util.Date();
    }

    public static void printSalve(String[] args) {
        System.out.println("Hello");
    }

    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    java.util.Date dateSampleE() {
        state ^= 0b10011;
        return new java.util.Date();
    }

    /**
     * Same clock check as checkClockK, with baseline t4 and mask 0b1011000.
     */
    void checkClockN() {
        state ^= 0b1011000;
        long t4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    void checkClockO() {
        state ^= 0b110000;
        long t3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    /**
     * Despite its name, this still throws the wrapped RuntimeException to the caller; nothing is
     * logged or suppressed.
     */
    void throwQuiet() {
        state ^= 0b101100;
        RuntimeException failure = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            failure = new RuntimeException(e);
        }
        throw failure;
        
    }

    void checkClockP() {
        state ^= 0b1010101;
        long t3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    java.util.Date dateSampleF() {
        state ^= 0b101011;
        return new java.util.Date();
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    java.util.Date dateSampleG() {
        state ^= 0b10011;
        return new java.util.Date();
    }

    java.util.Date dateSampleH() {
        state ^= 0b10100;
        return new java.util.Date();
    }

    java.util.Date dateSampleI() {
        state ^= 0b11001;
        return new java.util.Date();
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same deferred throw with mask 0b1010110; state is already toggled when the exception leaves.
     */
    void throwIssue() {
        state ^= 0b1010110;
        RuntimeException failure = null;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            failure = new RuntimeException(e);
        }
        throw failure;
        
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The empty loop runs ten times with no effect. Mask 0b101100 matches throwQuiet, so the two
     * cancel on state.
     */
    void busyWaitE() {
        state ^= 0b101100;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWaitF() {
        state ^= 0b100000;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWaitG() {
        state ^= 0b1001010;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWaitH() {
        state ^= 0b111100;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWaitI() {
        state ^= 0b1100;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Mask 0b100110 matches dateSampleD, so calling both leaves state unchanged.
     */
    void busyWaitJ() {
        state ^= 0b100110;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWaitK() {
        state ^= 0b1011011;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWaitL() {
        state ^= 0b111001;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Mask 0b1100100 matches triggerFailure. Calling this after triggerFailure has thrown restores
     * state to its value before both calls.
     */
    void busyWaitM() {
        state ^= 0b1100100;
        for (int i = 0; i < 10; i++) {}
    }
}
