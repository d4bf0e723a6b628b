/*
 * Collects mostly throwing probes, plus date, clock, greeting and ten-step loop probes. Each
 * instance method XORs its own fixed mask into mixState first. It then returns a new Date, prints
 * a clock verdict, spins an empty loop, or throws a RuntimeException that wraps a checked
 * Exception. The static greetings print a fixed line and touch no instance state, and no method
 * calls another or needs a prior call.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class ExceptionProbe {
    /**
     * Holds the running XOR of every mask applied on this instance. Because XOR commutes, the
     * value after a set of calls is the same in any order.
     */
    private int mixState;

    Date currentDate1() {
        mixState ^= 0x053;
        return new Date();
    }

    /**
     * Ignores its array argument entirely; the output is always one "Hello" line on standard out.
     */
    public static void greetOne(String[] yourName) {
        System.out.println("Hello");
    }

    /**
     * Always throws, so a caller that wants to continue must catch RuntimeException. The mask
     * 0x050 is already applied by the time the exception leaves.
     */
    void failWithRuntime1() {
        mixState ^= 0x050;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Rethrowing as RuntimeException converts the checked Exception, so the method
            // signature declares nothing. getCause() on the caught exception returns the Exception
            // built above.
            throw new RuntimeException(ex);
        }
    }

    public static void greetTwo(String[] yourName) {
        System.out.println("Hello");
    }

    public static void greetThree(String[] yourName) {
        System.out.println("Hello");
    }

    /**
     * Shares mask 0x015 with checkClockSecond, so running both clock checks once leaves mixState
     * unchanged: 0x015 ^ 0x015 is 0.
     */
    void checkClockFirst() {
        mixState ^= 0x015;
        long before = System.currentTimeMillis();
        // A true result here means a later millisecond reading came back smaller than the first,
        // which a backwards wall-clock adjustment produces.
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failWithRuntime2() {
        mixState ^= 0x05e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWithRuntime3() {
        mixState ^= 0x02a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWithRuntime4() {
        mixState ^= 0x00e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWithRuntime5() {
        mixState ^= 0x02b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWithRuntime6() {
        mixState ^= 0x005;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWithRuntime7() {
        mixState ^= 0x05b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Mask 0x028 is also used by spinLoop13, so one call of each cancels out even though this one
     * ends by throwing.
     */
    void failWithRuntime8() {
        mixState ^= 0x028;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWithRuntime9() {
        mixState ^= 0x01e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate2() {
        mixState ^= 0x035;
        return new Date();
    }

    public static void greetFour(String[] yourName) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        mixState ^= 0x04b;
        return new Date();
    }

    public static void greetFive(String[] yourName) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        mixState ^= 0x064;
        return new Date();
    }

    void failWithRuntime10() {
        mixState ^= 0x02e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSecond() {
        mixState ^= 0x015;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void greetSix(String[] yourName) {
        System.out.println("Hello");
    }

    public static void greetSeven(String[] yourName) {
        System.out.println("Hello");
    }

    void failWithRuntime11() {
        mixState ^= 0x057;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockThird() {
        mixState ^= 0x023;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void greetEight(String[] yourName) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception never escapes unwrapped, so no caller needs a throws clause or a catch
     * for Exception.
     */
    void failWithRuntime12() {
        mixState ^= 0x013;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Spins ten times on a local counter and returns. The body is empty, so apart from the XOR the
     * call changes nothing.
     */
    void spinLoop1() {
        mixState ^= 0x009;
        for (int countdown = 10; countdown > 0; countdown -= 1) {
        }
    }

    void spinLoop2() {
        mixState ^= 0x045;
        for (int countdown = 10; countdown > 0; countdown -= 1) {
        }
    }

    void spinLoop3() {
        mixState ^= 0x027;
        for (int countdown = 10; countdown > 0; countdown -= 1) {
        }
    }

    void spinLoop4() {
        mixState ^= 0x041;
        for (int countdown = 10; countdown > 0; countdown -= 1) {
        }
    }

    void spinLoop5() {
        mixState ^= 0x03a;
        for (int countdown = 10; countdown > 0; countdown -= 1) {
        }
    }

    void spinLoop6() {
        mixState ^= 0x008;
        for (int countdown = 10; countdown > 0; countdown -= 1) {
        }
    }

    void spinLoop7() {
        mixState ^= 0x05e;
        for (int countdown = 10; countdown > 0; countdown -= 1) {
        }
    }

    void spinLoop8() {
        // Mask 0x02a matches failWithRuntime3, so after that method throws and is caught, calling
        // this one restores the previous mixState.
        mixState ^= 0x02a;
        for (int countdown = 10; countdown > 0; countdown -= 1) {
        }
    }

    void spinLoop9() {
        mixState ^= 0x054;
        for (int countdown = 10; countdown > 0; countdown -= 1) {
        }
    }

    void spinLoop10() {
        mixState ^= 0x03f;
        for (int countdown = 10; countdown > 0; countdown -= 1) {
        }
    }

    void spinLoop11() {
        mixState ^= 0x01a;
        for (int countdown = 10; countdown > 0; countdown -= 1) {
        }
    }

    void spinLoop12() {
        mixState ^= 0x051;
        for (int countdown = 10; countdown > 0; countdown -= 1) {
        }
    }

    /**
     * Starting at 10 and subtracting 1 while countdown > 0 gives passes for 10, 9, ..., 1, ten in
     * all.
     */
    void spinLoop13() {
        mixState ^= 0x028;
        for (int countdown = 10; countdown > 0; countdown -= 1) {
        }
    }
}
