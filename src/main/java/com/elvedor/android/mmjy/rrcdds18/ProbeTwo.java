package com.elvedor.android.mmjy.rrcdds18;

import java.util.Date;

public class ProbeTwo {
    /**
     * XOR is its own inverse, so any constant applied an even number of times drops out. For
     * example, 0 ^ 0x55 ^ 7 ^ 0x55 gives 7.
     */
    private int counter;

    /**
     * The counter update happens before the throw, so it persists even though this method never
     * returns normally.
     */
    void failOne() {
        counter ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception becomes the cause, so its "Failed" message and stack stay
            // reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    void failTwo() {
        counter ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly built Date set to the moment of the call; callers own it and may change it
     * without affecting later calls.
     */
    Date dateOne() {
        counter ^= 0x21;
        return new Date();
    }

    Date dateTwo() {
        counter ^= 0x29;
        return new Date();
    }

    Date dateThree() {
        counter ^= 0x28;
        return new Date();
    }

    /**
     * Shares 0x13 with checkClockSix, so one call of each restores counter.
     */
    void checkClockOne() {
        counter ^= 0x13;
        // This is the baseline; the two tests below each take their own new reading rather than
        // reusing one.
        long startMoment = System.currentTimeMillis();
        // True only if the system clock was set back between readings. Otherwise the next test
        // takes a third reading and checks whether it still equals startMoment.
        if (System.currentTimeMillis() < startMoment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMoment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is ignored, so any array or null works.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTwo() {
        counter ^= 0x4e;
        long startMoment = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMoment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMoment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThree() {
        counter ^= 0x15;
        long startMoment = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMoment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMoment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateFour() {
        counter ^= 0x4f;
        return new Date();
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    Date dateFive() {
        counter ^= 0x2b;
        return new Date();
    }

    Date dateSix() {
        counter ^= 0x3a;
        return new Date();
    }

    void failThree() {
        counter ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFour() {
        counter ^= 0x5d;
        long startMoment = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMoment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMoment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    Date dateSeven() {
        counter ^= 3;
        return new Date();
    }

    void checkClockFive() {
        counter ^= 0x49;
        long startMoment = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMoment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMoment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }

    Date dateEight() {
        counter ^= 0x26;
        return new Date();
    }

    /**
     * dateTen XORs the same 0x24, so calling both cancels their effect on counter.
     */
    Date dateNine() {
        counter ^= 0x24;
        return new Date();
    }

    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSix() {
        counter ^= 0x13;
        long startMoment = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMoment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMoment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateTen() {
        counter ^= 0x24;
        return new Date();
    }

    /**
     * Uses 0x17, the same as checkClockTen, so those two calls together also cancel out.
     */
    void checkClockSeven() {
        counter ^= 0x17;
        long startMoment = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMoment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMoment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetEight(String[] args) {
        System.out.println("Hello");
    }

    void checkClockEight() {
        counter ^= 0x12;
        long startMoment = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMoment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMoment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNine() {
        counter ^= 0x1f;
        long startMoment = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMoment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMoment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetNine(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTen(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTen() {
        counter ^= 0x17;
        long startMoment = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMoment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMoment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEleven() {
        // 0x3a matches dateSix, so a clock check and a date call can undo each other's change to
        // counter.
        counter ^= 0x3a;
        long startMoment = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMoment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMoment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwelve() {
        counter ^= 0x18;
        long startMoment = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMoment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMoment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetEleven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs the loop exactly ten times (i from 0 to 9) with nothing in the body; only counter
     * changes.
     */
    void idleOne() {
        counter ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTwo() {
        counter ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleThree() {
        counter ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleFour() {
        counter ^= 0x5c;
        // The last of the idle methods, and like them it has no input and no failure path.
        for (int i = 0; i < 10; i++) {
        }
    }
}
