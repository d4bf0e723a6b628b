/*
 * Holds small independent probes: clock checks that compare millisecond readings and print a
 * verdict, methods that return a new Date, methods that always throw, empty ten-step loops and
 * static greetings. Each instance method first XORs its own fixed mask into mixState and then does
 * its own work, so that field is the only state the methods share. No method's output depends on
 * mixState, none calls another, and any call order works.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

/**
 * Harness to check time-travelling
 */
public class ClockProbe7 {
    /**
     * Starts at 0 and changes only by XOR, so its value depends only on which masks were applied
     * an odd number of times, not on order. For example, checkClockFirst (0x050) then
     * checkClockSecond (0x007) leaves 0x057, and a following currentDate1 (0x057) brings it back
     * to 0.
     */
    private int mixState;

    /**
     * Takes one clock reading and compares it with later readings to print one of three verdicts.
     * The XOR comes first, so it is applied whichever message prints.
     */
    void checkClockFirst() {
        mixState ^= 0x050;
        // This is the baseline in milliseconds since the epoch. Each test below takes a fresh
        // reading instead of reusing one, so the first and second comparisons may see different
        // values.
        long before = System.currentTimeMillis();
        // Example: before is 1000 and this read gives 1000, so the test fails. If the equality
        // test's read has moved on to 1001, the else branch prints the moving-forward message, so
        // the equal case needs both later reads to land in the same millisecond.
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockSecond() {
        mixState ^= 0x007;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Static, so it runs without an instance and leaves mixState alone. The argument is never
     * read, so an empty or null array does not change the single line printed.
     */
    public static void greetOne(String[] yourName) {
        System.out.println("Hello");
    }

    public static void greetTwo(String[] yourName) {
        System.out.println("Hello");
    }

    void checkClockThird() {
        mixState ^= 0x028;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void greetThree(String[] yourName) {
        System.out.println("Hello");
    }

    public static void greetFour(String[] yourName) {
        System.out.println("Hello");
    }

    void checkClockFourth() {
        mixState ^= 0x048;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockFifth() {
        mixState ^= 0x05a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Never returns normally: each call throws. The XOR above the try is therefore the only
     * lasting effect, and it persists even though the caller sees an exception.
     */
    void failWithRuntime1() {
        mixState ^= 0x027;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping the checked exception means the method needs no throws clause. A caller
            // that catches RuntimeException finds the original Exception, with message "Failed",
            // through getCause().
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date for the current time at millisecond precision. Each call makes a fresh
     * object, so a caller that changes it affects no other returned Date.
     */
    Date currentDate1() {
        mixState ^= 0x057;
        return new Date();
    }

    void checkClockSixth() {
        mixState ^= 0x039;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate2() {
        mixState ^= 0x003;
        return new Date();
    }

    Date currentDate3() {
        mixState ^= 0x056;
        return new Date();
    }

    void failWithRuntime2() {
        mixState ^= 0x020;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWithRuntime3() {
        mixState ^= 0x064;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWithRuntime4() {
        mixState ^= 0x02c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetFive(String[] yourName) {
        System.out.println("Hello");
    }

    void checkClockSeventh() {
        mixState ^= 0x009;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failWithRuntime5() {
        mixState ^= 0x00b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetSix(String[] yourName) {
        System.out.println("Hello");
    }

    void failWithRuntime6() {
        mixState ^= 0x015;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWithRuntime7() {
        mixState ^= 0x03f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate4() {
        mixState ^= 0x059;
        return new Date();
    }

    void checkClockEighth() {
        mixState ^= 0x00f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockNinth() {
        mixState ^= 0x061;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate5() {
        mixState ^= 0x012;
        return new Date();
    }

    void failWithRuntime8() {
        mixState ^= 0x033;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWithRuntime9() {
        mixState ^= 0x05f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetSeven(String[] yourName) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        // Uses the same mask as checkClockFirst, so calling both leaves mixState as it was: from
        // 0, 0x050 ^ 0x050 gives 0.
        mixState ^= 0x050;
        return new Date();
    }

    Date currentDate7() {
        mixState ^= 0x056;
        return new Date();
    }

    public static void greetEight(String[] yourName) {
        System.out.println("Hello");
    }

    void failWithRuntime10() {
        mixState ^= 0x049;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Runs the empty loop body exactly ten times, for countdown 10 down to 1, and returns nothing.
     * Apart from the XOR it has no visible effect.
     */
    void spinLoop1() {
        mixState ^= 0x02b;
        for (int countdown = 10; countdown > 0; countdown -= 1) {
        }
    }

    void spinLoop2() {
        mixState ^= 0x046;
        for (int countdown = 10; countdown > 0; countdown -= 1) {
        }
    }

    void spinLoop3() {
        mixState ^= 0x004;
        for (int countdown = 10; countdown > 0; countdown -= 1) {
        }
    }

    void spinLoop4() {
        mixState ^= 0x044;
        for (int countdown = 10; countdown > 0; countdown -= 1) {
        }
    }

    void spinLoop5() {
        mixState ^= 0x01d;
        for (int countdown = 10; countdown > 0; countdown -= 1) {
        }
    }

    void spinLoop6() {
        mixState ^= 0x035;
        for (int countdown = 10; countdown > 0; countdown -= 1) {
        }
    }
}
