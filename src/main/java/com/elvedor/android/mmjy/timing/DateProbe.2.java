/*
 * Maintains a private int mask that each instance method XORs with its own constant before its
 * main action. The actions are: comparing successive System.currentTimeMillis readings and
 * printing the clock's direction, returning a new Date, always throwing a RuntimeException, or
 * looping ten times with no effect. Static hello printers stand apart and never touch mask.
 * Because several constants recur, some call pairs cancel each other and mask depends only on
 * which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class DateProbe {
    /**
     * Starts at 0 and is written only through XOR, so its value never depends on call order.
     */
    private int mask = 0;

    /**
     * From a fresh instance this sets mask to 0x27; a following failFirst makes it 0x27 ^ 0x58 =
     * 0x7f.
     */
    void checkClockFirst() {
        mask = mask ^ 0x27;
        long currentTimeMillis = System.currentTimeMillis();
        // A clock set back between reads makes the later value smaller and selects this branch.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never completes normally: the caught Exception is rethrown inside a RuntimeException,
     * reachable through getCause(). It shares 0x58 with failEighth, so the two cancel.
     */
    void failFirst() {
        mask = mask ^ 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failSecond() {
        mask = mask ^ 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSecond() {
        mask = mask ^ 0x43;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThird() {
        mask = mask ^ 0x1a;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFourth() {
        mask = mask ^ 0x28;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a separate Date holding the current time in milliseconds for every call.
     */
    Date newDateFirst() {
        mask = mask ^ 0x2f;
        return new Date();
    }

    /**
     * Static, ignores args, and leaves every instance's mask alone.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    Date newDateSecond() {
        mask = mask ^ 0x24;
        return new Date();
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFifth() {
        mask = mask ^ 0x40;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSixth() {
        mask = mask ^ 0x13;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateThird() {
        mask = mask ^ 0x48;
        return new Date();
    }

    void checkClockSeventh() {
        mask = mask ^ 0x29;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateFourth() {
        mask = mask ^ 0x16;
        return new Date();
    }

    /**
     * Combined with failFourth's 0x57, this 3 toggle flips 0x54 overall.
     */
    void failThird() {
        mask = mask ^ 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFourth() {
        mask = mask ^ 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x14 with newDateSixth, so calling both restores mask.
     */
    Date newDateFifth() {
        mask = mask ^ 0x14;
        return new Date();
    }

    /**
     * With failFourth, the toggles combine to 0x57 ^ 0x56 = 1, a single low bit.
     */
    void failFifth() {
        mask = mask ^ 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failSixth() {
        mask = mask ^ 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failSeventh() {
        mask = mask ^ 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failEighth() {
        mask = mask ^ 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDateSixth() {
        mask = mask ^ 0x14;
        return new Date();
    }

    Date newDateSeventh() {
        mask = mask ^ 0x21;
        return new Date();
    }

    Date newDateEighth() {
        mask = mask ^ 0x1f;
        return new Date();
    }

    Date newDateNinth() {
        mask = mask ^ 0x18;
        return new Date();
    }

    void failNinth() {
        mask = mask ^ 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x2b like spinFirst, so the two calls cancel.
     */
    void checkClockEighth() {
        mask = mask ^ 0x2b;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    void failTenth() {
        mask = mask ^ 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinFirst() {
        mask = mask ^ 0x2b;
        for (int i = 0; i < 10; i++) {}
    }

    void spinSecond() {
        mask = mask ^ 0x46;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Shares 0x48 with spinFifth and newDateThird, so any two of the three cancel.
     */
    void spinThird() {
        mask = mask ^ 0x48;
        for (int i = 0; i < 10; i++) {}
    }

    void spinFourth() {
        mask = mask ^ 0x40;
        for (int i = 0; i < 10; i++) {}
    }

    void spinFifth() {
        mask = mask ^ 0x48;
        for (int i = 0; i < 10; i++) {}
    }

    void spinSixth() {
        mask = mask ^ 0x2f;
        for (int i = 0; i < 10; i++) {}
    }

    void spinSeventh() {
        mask = mask ^ 0x32;
        for (int i = 0; i < 10; i++) {}
    }

    void spinEighth() {
        mask = mask ^ 0x12;
        for (int i = 0; i < 10; i++) {}
    }

    void spinNinth() {
        mask = mask ^ 0x30;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Its 0x1a matches checkClockThird, so one call of each leaves mask unchanged.
     */
    void spinTenth() {
        mask = mask ^ 0x1a;
        for (int i = 0; i < 10; i++) {}
    }
}
