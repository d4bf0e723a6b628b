/*
 * Groups instance methods that each flip bits of a private int by XOR with a fixed mask and then
 * do one small thing: report whether successive wall-clock readings moved, return a Date, throw an
 * unchecked exception, or run an empty ten-step loop. The static printHello methods print a fixed
 * line and ignore their arguments. The state field is the only thing the methods share, and no
 * method depends on another having run first. XOR is its own inverse and is commutative, so
 * calling a method twice restores state, and the order of different toggles does not change the
 * final value.
 */
package com.elvedor.android.mmjy.timing26;

public class ClockProbe2 {
    /**
     * Starts at 0 as an int field default, and each instance method XORs it with its own constant;
     * for example 0 ^ 91 = 91 after checkClock1, then 91 ^ 39 = 124 after throwFailure1.
     */
    private int state;

    /**
     * Being static, it touches no instance state; args is never read, so a null or empty array
     * makes no difference.
     */
    public static void printHello1(final String[] args) {System.out.println("Hello");}

    public static void printHello2(final String[] args) {System.out.println("Hello");}

    public static void printHello3(final String[] args) {System.out.println("Hello");}

    /**
     * Reads the clock up to three times. The first reading is kept, and the second is compared
     * with less-than. Only if that test fails does a third, fresh reading get compared for
     * equality, so the stood-still branch tests a later sample than the first check.
     * currentTimeMillis is wall-clock time and can step backwards when the system clock is reset,
     * which is the only way the first message prints.
     */
    void checkClock1() {state = state ^ 91;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    };

    /**
     * Always ends by throwing a RuntimeException whose cause is the checked Exception with message
     * Failed, so callers need no throws clause; state is already toggled when the throw happens.
     */
    void throwFailure1() {state = state ^ 39;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    };

    /**
     * Each call allocates a new Date holding the current time; the XOR runs first, so state
     * changes even though only the Date is returned.
     */
    java.util.Date getDate1() {state = state ^ 33;
        return new java.util.Date();
    };

    public static void printHello4(final String[] args) {System.out.println("Hello");}

    java.util.Date getDate2() {state = state ^ 43;
        return new java.util.Date();
    };

    java.util.Date getDate3() {state = state ^ 100;
        return new java.util.Date();
    };

    /**
     * Same three-reading comparison as checkClock1; only the mask differs.
     */
    void checkClock2() {state = state ^ 35;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    };

    void throwFailure2() {state = state ^ 49;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    };

    /**
     * Uses mask 35, the same as checkClock2, so calling both cancels out: 0 ^ 35 ^ 35 = 0.
     */
    java.util.Date getDate4() {state = state ^ 35;
        return new java.util.Date();
    };

    public static void printHello5(final String[] args) {System.out.println("Hello");}

    void throwFailure3() {state = state ^ 54;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    };

    public static void printHello6(final String[] args) {System.out.println("Hello");}

    java.util.Date getDate5() {state = state ^ 41;
        return new java.util.Date();
    };

    /**
     * Together with checkClock4's mask 24, the net change is 25 ^ 24 = 1, which flips only the
     * lowest bit.
     */
    void checkClock3() {state = state ^ 25;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    };

    void checkClock4() {state = state ^ 24;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    };

    /**
     * Mask 25 matches checkClock3, so calling these two in either order leaves state unchanged,
     * even though this one then throws.
     */
    void throwFailure4() {state = state ^ 25;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    };

    java.util.Date getDate6() {state = state ^ 56;
        return new java.util.Date();
    };

    void checkClock5() {state = state ^ 21;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    };

    public static void printHello7(final String[] args) {System.out.println("Hello");}

    java.util.Date getDate7() {state = state ^ 71;
        return new java.util.Date();
    };

    void throwFailure5() {state = state ^ 6;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    };

    void throwFailure6() {state = state ^ 40;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    };

    void checkClock6() {state = state ^ 89;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    };

    void throwFailure7() {state = state ^ 52;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    };

    public static void printHello8(final String[] args) {System.out.println("Hello");}

    void checkClock7() {state = state ^ 38;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    };

    public static void printHello9(final String[] args) {System.out.println("Hello");}

    /**
     * The loop body is empty and i is not used afterwards, so the only observable effect is the
     * XOR with 80.
     */
    void spin1() {
        state = state ^ 80;
        for (int i = 0; i < 10; i++) {}
    };

    void spin2() {
        state = state ^ 60;
        for (int i = 0; i < 10; i++) {}
    };

    void spin3() {
        state = state ^ 71;
        for (int i = 0; i < 10; i++) {}
    };

    void spin4() {
        state = state ^ 95;
        for (int i = 0; i < 10; i++) {}
    };

    void spin5() {
        state = state ^ 32;
        for (int i = 0; i < 10; i++) {}
    };

    void spin6() {
        state = state ^ 72;
        for (int i = 0; i < 10; i++) {}
    };

    void spin7() {
        state = state ^ 21;
        for (int i = 0; i < 10; i++) {}
    };

    void spin8() {
        state = state ^ 5;
        for (int i = 0; i < 10; i++) {}
    };

    /**
     * Mask 89 also appears in checkClock6, so running spin9 after checkClock6 restores the earlier
     * state.
     */
    void spin9() {
        state = state ^ 89;
        for (int i = 0; i < 10; i++) {}
    };

    /**
     * Every mask in this class is below 128, so starting from 0 the state always stays within 0 to
     * 127.
     */
    void spin10() {
        state = state ^ 93;
        for (int i = 0; i < 10; i++) {}
    };

}
