/*
 * Holds one private int that every instance method changes by XOR with its own constant before
 * doing a small fixed job. That job is one of: returning a new Date for the current moment,
 * running an empty ten-pass loop, printing whether a later System.currentTimeMillis reading fell
 * behind, matched or passed an earlier one, or throwing a RuntimeException that wraps a checked
 * Exception. The static printGreeting methods print Hello and use neither the field nor their
 * argument. The methods don't call one another and need no setup, so any of them can run first.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockDriftProbe1 {

    /**
     * Each XOR flips the bits set in its mask, so the field records the parity of calls, not their
     * count or order. For example, readDate2 and readDate10 both use 54, and calling both from 0
     * gives 54 ^ 54 = 0; spinWait4 and throwWrappedFailure2 pair the same way with 84.
     */
    private int state;

    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * With mask 98 the field goes from 0 to 98 on the first call and back to 0 on the second; the
     * loop itself changes nothing the caller can observe.
     */
    void spinWait1() {
        state ^= 98;
        for (int i = 0; i < 10; i++) {;}
    }

    /**
     * start is taken once, but each condition calls currentTimeMillis anew, so the equality test
     * compares a third reading, not the one the less-than test saw. It prints that time stood
     * still only when that third reading equals start, as when all three reads land in the same
     * millisecond.
     */
    void compareClock1() {
        state ^= 66;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * new Date() is created after the toggle and captures milliseconds since the epoch at that
     * instant. Callers get a distinct mutable object each time, so changing one affects no other
     * call's result.
     */
    Date readDate1() {
        state ^= 45;
        return new Date();
    }


    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    Date readDate9() {
        state ^= 20;
        return new Date();
    }


    void spinWait5() {
        state ^= 36;
        for (int i = 0; i < 10; i++) {;}
    }

    void compareClock7() {
        state ^= 18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the try block always throws, and the catch turns the checked
     * Exception into a RuntimeException that carries it as the cause. A caller catching
     * RuntimeException can reach the Failed message through getCause().
     */
    void throwWrappedFailure3() {
        state ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure4() {
        state ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    Date readDate11() {
        state ^= 38;
        return new Date();
    }


    Date readDate3() {
        state ^= 6;
        return new Date();
    }


    Date readDate4() {
        state ^= 59;
        return new Date();
    }


    Date readDate2() {
        state ^= 54;
        return new Date();
    }


    Date readDate5() {
        state ^= 22;
        return new Date();
    }


    void compareClock6() {
        state ^= 4;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate6() {
        state ^= 16;
        return new Date();
    }


    /**
     * Uses the same mask, 35, as compareClock8 in ClockDriftProbe2. Each instance has its own
     * non-static field, though, so the two never affect each other.
     */
    void compareClock8() {
        state ^= 35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock9() {
        state ^= 39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure1() {
        state ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    void spinWait7() {
        state ^= 100;
        for (int i = 0; i < 10; i++) {;}
    }

    Date readDate7() {
        state ^= 21;
        return new Date();
    }


    Date readDate8() {
        state ^= 64;
        return new Date();
    }


    void spinWait2() {
        state ^= 48;
        for (int i = 0; i < 10; i++) {;}
    }

    /**
     * Mask 84 is also used by throwWrappedFailure2, so one call of each restores state.
     */
    void spinWait4() {
        state ^= 84;
        for (int i = 0; i < 10; i++) {;}
    }

    void spinWait8() {
        state ^= 27;
        for (int i = 0; i < 10; i++) {;}
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * state is XORed with 84 before the throw, so a caught failure still leaves the field changed.
     * Calling it twice and catching both times brings the field back.
     */
    void throwWrappedFailure2() {
        state ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWait3() {
        state ^= 58;
        for (int i = 0; i < 10; i++) {;}
    }

    void compareClock5() {
        state ^= 51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate10() {
        state ^= 54;
        return new Date();
    }


    void spinWait6() {
        state ^= 21;
        for (int i = 0; i < 10; i++) {;}
    }

    void compareClock3() {
        state ^= 29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock4() {
        state ^= 41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Follows the same three-read pattern as the other compareClock methods, with mask 77. Only
     * the printed line varies by outcome, and nothing is returned.
     */
    void compareClock2() {
        state ^= 77;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
