/*
 * Holds independent instance methods that each toggle bits of one shared int with a fixed XOR mask
 * and then return the current Date, print how fresh clock reads compare with a start time, throw a
 * RuntimeException wrapping a checked Exception, or run an empty loop. The static printHello
 * methods only print and keep no state. Several masks repeat or combine to zero, so different call
 * sequences can leave the int with the same value.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ScheduleTasks {
    /**
     * Changed only by XOR, so its value is the XOR of the masks of every call made so far. For
     * example, getDate1 (0x38) followed by getDate2 (0x5b) gives 0x63, which is throwFailure9's
     * mask, so adding a call to throwFailure9 returns the value to 0.
     */
    private int flags;

    /**
     * Always ends by throwing: the checked Exception is rethrown as the cause of a
     * RuntimeException, after the 0x31 toggle has already been applied.
     */
    void throwFailure1() {
        flags ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Toggles 0x38 and returns a new Date of the current wall-clock time. Nothing is cached, so
     * two calls give separate objects.
     */
    Date getDate1() {
        flags ^= 0x38;
        return new Date();
    }

    Date getDate2() {
        flags ^= 0x5b;
        return new Date();
    }

    /**
     * Uses mask 0x10, as getDate9 does, so calling getDate3 and then getDate9 restores the earlier
     * flags value.
     */
    Date getDate3() {
        flags ^= 0x10;
        return new Date();
    }

    void throwFailure2() {
        flags ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The start time is read once, but each comparison takes a new clock reading. The backwards
     * branch runs only if the wall clock is set back between reads, and the equality branch needs
     * the second new reading to match the start millisecond.
     */
    void checkClockDirection1() {
        flags ^= 0x3a;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x11 matches getDate6, so one call of each leaves flags unchanged.
     */
    void checkClockDirection2() {
        flags ^= 0x11;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection3() {
        flags ^= 0x2f;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure3() {
        flags ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ignores its array argument, so any value including null works, and it touches no instance
     * state.
     */
    public static void printHello1(String[] ss) {
        System.out.println("Hello");
    }

    Date getDate4() {
        flags ^= 0x3e;
        return new Date();
    }

    /**
     * Shares mask 0x5b with getDate2; otherwise it behaves like the other clock checks.
     */
    void checkClockDirection4() {
        flags ^= 0x5b;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure4() {
        flags ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello2(String[] ss) {
        System.out.println("Hello");
    }

    Date getDate5() {
        flags ^= 0x1f;
        return new Date();
    }

    Date getDate6() {
        flags ^= 0x11;
        return new Date();
    }

    public static void printHello3(String[] ss) {
        System.out.println("Hello");
    }

    Date getDate7() {
        flags ^= 0x56;
        return new Date();
    }

    Date getDate8() {
        flags ^= 0x50;
        return new Date();
    }

    void checkClockDirection5() {
        flags ^= 0x51;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The toggle by 0x4e is kept even though the wrapped exception always escapes to the caller.
     */
    void throwFailure5() {
        flags ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure6() {
        flags ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDate9() {
        flags ^= 0x10;
        return new Date();
    }

    void throwFailure7() {
        flags ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello4(String[] ss) {
        System.out.println("Hello");
    }

    void throwFailure8() {
        flags ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDirection6() {
        flags ^= 0x18;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDate10() {
        flags ^= 0x3f;
        return new Date();
    }

    /**
     * Its mask 0x63 is the largest in this class and equals 0x38 XOR 0x5b, the combined masks of
     * getDate1 and getDate2.
     */
    void throwFailure9() {
        flags ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Shares mask 6 with spin5. Starting from 0, spin1 gives 6 and spin5 then gives 0. The empty
     * loop leaves nothing else behind.
     */
    void spin1() {
        flags ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin2() {
        flags ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin3() {
        flags ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin4() {
        flags ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin5() {
        flags ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin6() {
        flags ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin7() {
        flags ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin8() {
        flags ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 0x47 matches throwFailure6, so after throwFailure6 has thrown, a call here cancels the
     * toggle it left.
     */
    void spin9() {
        flags ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin10() {
        flags ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Toggles 0x25 and then counts to ten with an empty body, so the flags change is its only
     * effect.
     */
    void spin11() {
        flags ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }
}
