/*
 * Carries a single private int that each instance method flips with an XOR mask before doing one
 * fixed task. That task is comparing successive System.currentTimeMillis readings and printing the
 * outcome, wrapping a checked Exception in a RuntimeException and throwing it, returning a fresh
 * Date for the current time, or looping ten times with an empty body. The static printGreeting
 * methods print Hello regardless of their argument and never reach the field. There is no shared
 * state beyond that one field and no required order of calls, since XOR toggles commute.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockTickProbe2 {

    /**
     * Masks repeat here: readDate1, readDate2 and spinWait5 all use 16. Calling any two of them
     * from 0 gives 16 ^ 16 = 0, and a third call brings it back to 16.
     */
    private int state;
    /**
     * Static, so it runs without an instance; args is ignored and may be null.
     */
    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }


    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }


    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock into start, then reads it again in each test. If start = 500 and the second
     * read is 499, the wall clock was set back and the first message prints. A second read of 500
     * falls through to the equality test, whose own new read decides between the last two
     * messages.
     */
    void compareClock7() {
        state ^= 89;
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
     * Mask 26 matches throwWrappedFailure6, so the pair cancels in state even though each call
     * ends by throwing, because the XOR runs before the try.
     */
    void throwWrappedFailure7() {
        state ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    void compareClock2() {
        state ^= 97;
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
     * The catch clause converts the checked Exception into an unchecked one, so this method's
     * signature needs no throws clause; the original stays available as the cause.
     */
    void throwWrappedFailure1() {
        state ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure4() {
        state ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure3() {
        state ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares mask 14 with compareClock8; since 14 ^ 14 = 0, one call of each leaves state
     * unchanged.
     */
    void compareClock6() {
        state ^= 14;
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
     * Returns a new Date on each call; two calls in the same millisecond give equal but separate
     * objects.
     */
    Date readDate2() {
        state ^= 16;
        return new Date();
    }


    void throwWrappedFailure5() {
        state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock10() {
        state ^= 38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock3() {
        state ^= 44;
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
     * An empty for loop with a fixed bound of 10, and i never escapes the loop, so the only
     * lasting effect is the XOR with 68.
     */
    void spinWait1() {
        state ^= 68;
        for (int i = 0; i < 10; i++) {;}
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    Date readDate1() {
        state ^= 16;
        return new Date();
    }


    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }


    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }

    void spinWait5() {
        state ^= 16;
        for (int i = 0; i < 10; i++) {;}
    }

    void compareClock9() {
        state ^= 52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure2() {
        state ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock8() {
        state ^= 14;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinWait2() {
        state ^= 44;
        for (int i = 0; i < 10; i++) {;}
    }

    void throwWrappedFailure9() {
        state ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWait4() {
        state ^= 54;
        for (int i = 0; i < 10; i++) {;}
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    void compareClock5() {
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

    void throwWrappedFailure6() {
        state ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWait3() {
        state ^= 41;
        for (int i = 0; i < 10; i++) {;}
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 45 is also used by compareClock1, so one call to compareClock1 undoes in state the
     * toggle from a throw here.
     */
    void throwWrappedFailure8() {
        state ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }


    Date readDate3() {
        state ^= 77;
        return new Date();
    }


    Date readDate4() {
        state ^= 25;
        return new Date();
    }


    void compareClock1() {
        state ^= 45;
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

    /**
     * Like the other compareClock methods, it prints exactly one of three fixed lines. Callers get
     * no return value, so the result is visible only on standard output.
     */
    void compareClock11() {
        state ^= 86;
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
     * Mask 50 toggles bits 1, 4 and 5 (2 + 16 + 32). The Date is built after the toggle and
     * reflects the time at that point.
     */
    Date readDate5() {
        state ^= 50;
        return new Date();
    }

}
