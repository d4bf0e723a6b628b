/*
 * Holds one private int that most instance methods flip by XOR with a fixed mask before doing one
 * small fixed task. The tasks are returning the current Date, printing whether a second clock read
 * is earlier, equal or later than the first, always throwing a wrapped "Failed" exception, or
 * running an empty ten-step loop. Static printHello methods ignore their argument and print
 * "Hello". No method reads another's result, so calls can come in any order, and the only state
 * they share is the XOR-toggled int.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0 and changes only by XOR, so applying the same mask twice restores the earlier
     * value; from 0, a mask of 32 gives 32, then 36 gives 4.
     */
    private int state;

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed". The XOR runs first, so its change to state stays even though the call fails, and
     * callers need no throws clause.
     */
    void throwFailure1() {
        state ^= 16;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock up to three times, and each comparison uses a fresh read. With start 1000, a
     * first re-read of 1000 is not less, and a second re-read of 1001 is not equal, so the last
     * message prints. The first branch is reached only if the wall clock is set back between
     * reads.
     */
    void checkClockDirection1() {
        state ^= 32;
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
     * Uses the same mask of 36 as throwFailure3, so calling both leaves state as it was before
     * either.
     */
    void throwFailure2() {
        state ^= 36;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure3() {
        state ^= 36;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the current time in milliseconds; each call yields a separate
     * object.
     */
    Date currentDate1() {
        state ^= 73;
        return new Date();
    }

    Date currentDate2() {
        state ^= 62;
        return new Date();
    }

    void throwFailure4() {
        state ^= 79;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        state ^= 23;
        return new Date();
    }

    void throwFailure5() {
        state ^= 26;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it needs no instance and never touches state; args may be null or empty because
     * it is not read.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        state ^= 31;
        return new Date();
    }

    void checkClockDirection2() {
        state ^= 91;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date currentDate5() {
        state ^= 38;
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        state ^= 84;
        return new Date();
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure6() {
        state ^= 19;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure7() {
        state ^= 95;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        state ^= 47;
        return new Date();
    }

    Date currentDate8() {
        state ^= 96;
        return new Date();
    }

    void throwFailure8() {
        state ^= 10;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The mask of 1 matches spinIdle3, so one call of each cancels out.
     */
    void checkClockDirection3() {
        state ^= 1;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockDirection4() {
        state ^= 31;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure9() {
        state ^= 6;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
        state ^= 100;
        return new Date();
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate10() {
        state ^= 45;
        return new Date();
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate11() {
        state ^= 46;
        return new Date();
    }

    /**
     * The loop body is empty, so apart from the XOR the call has no effect and always returns
     * after ten iterations.
     */
    void spinIdle1() {
        state ^= 72;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinIdle2() {
        state ^= 18;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinIdle3() {
        state ^= 1;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinIdle4() {
        state ^= 28;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinIdle5() {
        state ^= 6;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinIdle6() {
        state ^= 21;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinIdle7() {
        state ^= 43;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    /**
     * A mask of 16 matches throwFailure1, so calling both restores state, although throwFailure1
     * also throws.
     */
    void spinIdle8() {
        state ^= 16;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }
}
