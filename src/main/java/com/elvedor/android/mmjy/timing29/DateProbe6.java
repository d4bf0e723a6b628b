/*
 * Gathers the same kinds of probes: methods that return a new Date for now, methods that always
 * throw a RuntimeException wrapping a checked Exception, clock checks that print one of three
 * messages from successive millisecond readings, static greetings, and ten-step empty loops. Every
 * instance method first XORs a fixed mask into the private mixState and then does its own work, so
 * that field is the only state they share. No output depends on mixState and no call order is
 * required.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class DateProbe6 {
    /**
     * Per instance and initially 0, so two instances keep separate values. Example: on a fresh
     * object, currentDate1 (0x048) then currentDate2 (0x016) gives 0x05E.
     */
    private int mixState;

    /**
     * The XOR runs before the Date is built, so the mask is applied on every call. The returned
     * Date holds the time of its construction in milliseconds.
     */
    Date currentDate1() {
        mixState ^= 0x048;
        return new Date();
    }

    Date currentDate2() {
        mixState ^= 0x016;
        return new Date();
    }

    Date currentDate3() {
        mixState ^= 0x046;
        return new Date();
    }

    /**
     * Control always leaves through the catch block. Callers must expect an unchecked exception
     * every time, and no code after the call in the same block runs.
     */
    void failWithRuntime1() {
        mixState ^= 0x05c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Passing ex as the cause keeps its message "Failed" and its stack trace reachable
            // from the thrown RuntimeException.
            throw new RuntimeException(ex);
        }
    }

    void failWithRuntime2() {
        mixState ^= 0x026;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints exactly one line per call: the before-baseline message, the same-millisecond message
     * or the forward message. The choice comes from comparing before with a fresh reading taken in
     * each test.
     */
    void checkClockFirst() {
        mixState ^= 0x019;
        long before = System.currentTimeMillis();
        // A reading below the baseline appears when the wall clock is set back between the two
        // calls. currentTimeMillis follows the system clock and is not guaranteed to be monotonic.
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockSecond() {
        mixState ^= 0x015;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Prints the same fixed word whatever array is passed, including null, because the parameter
     * is never read.
     */
    public static void greetOne(String[] yourName) {
        System.out.println("Hello");
    }

    void failWithRuntime3() {
        mixState ^= 0x038;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetTwo(String[] yourName) {
        System.out.println("Hello");
    }

    void checkClockThird() {
        mixState ^= 0x04f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void greetThree(String[] yourName) {
        System.out.println("Hello");
    }

    void checkClockFourth() {
        mixState ^= 0x056;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failWithRuntime4() {
        mixState ^= 0x04c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockFifth() {
        mixState ^= 0x040;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failWithRuntime5() {
        mixState ^= 0x01b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetFour(String[] yourName) {
        System.out.println("Hello");
    }

    void failWithRuntime6() {
        mixState ^= 0x032;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWithRuntime7() {
        mixState ^= 0x006;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetFive(String[] yourName) {
        System.out.println("Hello");
    }

    void failWithRuntime8() {
        mixState ^= 0x057;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate4() {
        mixState ^= 0x041;
        return new Date();
    }

    void checkClockSixth() {
        mixState ^= 0x011;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockSeventh() {
        mixState ^= 0x002;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failWithRuntime9() {
        mixState ^= 0x013;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The equality test is reached only when the first test is false, so its reading is the third
     * clock call of this invocation.
     */
    void checkClockEighth() {
        mixState ^= 0x047;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failWithRuntime10() {
        mixState ^= 0x01e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate5() {
        mixState ^= 0x03c;
        return new Date();
    }

    void checkClockNinth() {
        mixState ^= 0x03b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failWithRuntime11() {
        mixState ^= 0x02e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate6() {
        mixState ^= 0x02c;
        return new Date();
    }

    Date currentDate7() {
        mixState ^= 0x043;
        return new Date();
    }

    /**
     * Its mask matches checkClockFirst's 0x019, so one call of each cancels out and mixState
     * returns to whatever it held before both.
     */
    Date currentDate8() {
        mixState ^= 0x019;
        return new Date();
    }

    public static void greetSix(String[] yourName) {
        System.out.println("Hello");
    }

    Date currentDate9() {
        // Same mask as failWithRuntime2. That method applies its XOR before throwing, so a caller
        // that catches its exception and then calls this one restores the earlier mixState.
        mixState ^= 0x026;
        return new Date();
    }

    /**
     * Runs ten empty iterations and returns. countdown is local, so each call starts again from
     * 10.
     */
    void spinLoop1() {
        mixState ^= 0x022;
        for (int countdown = 10; countdown > 0; countdown -= 1) {
        }
    }

    void spinLoop2() {
        mixState ^= 0x028;
        for (int countdown = 10; countdown > 0; countdown -= 1) {
        }
    }

    void spinLoop3() {
        mixState ^= 0x04e;
        for (int countdown = 10; countdown > 0; countdown -= 1) {
        }
    }

    void spinLoop4() {
        mixState ^= 0x03a;
        for (int countdown = 10; countdown > 0; countdown -= 1) {
        }
    }

    /**
     * Mask 0x04a here. Like the other loops, it always finishes after ten passes and cannot throw.
     */
    void spinLoop5() {
        mixState ^= 0x04a;
        for (int countdown = 10; countdown > 0; countdown -= 1) {
        }
    }
}
