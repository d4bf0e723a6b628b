package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockWatcher2 {
    /**
     * Starts at 0. dateAtStart, checkClockBounce and settleIdle all apply 68, so any two of them
     * cancel, and all three together act like one.
     */
    private int state;

    Date currentDate() {
        this.state ^= 7;
        // Returns a new Date from the current clock on every call, so callers never share the
        // returned object.
        return new Date();
    }

    Date previousDate() {
        this.state ^= 29;
        return new Date();
    }

    void checkTimeDirection() {
        this.state ^= 69;
        // Each test takes its own reading. With first = 2000 and later reads of 2000 then 2001,
        // the less-than test fails, the equality test sees 2001, and the forward message prints
        // although the clock had not moved at the second read.
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Output does not depend on args, which may be null because it is never dereferenced.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBounce() {
        this.state ^= 68;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date timestampNow() {
        this.state ^= 31;
        return new Date();
    }

    Date nowDate() {
        this.state ^= 86;
        return new Date();
    }

    void wrapFailure() {
        this.state ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            // Always taken, because the try block throws unconditionally. Callers receive a
            // RuntimeException whose cause holds the message Failed, and the XOR above has already
            // been applied.
            throw new RuntimeException(exc);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        this.state ^= 53;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJump() {
        this.state ^= 34;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFast() {
        this.state ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void throwFailure() {
        // spinIdle also applies 79, so pairing these two calls leaves state as it was.
        this.state ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    Date makeDate() {
        this.state ^= 47;
        return new Date();
    }

    Date readDate() {
        this.state ^= 19;
        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStep() {
        this.state ^= 97;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateAtStart() {
        this.state ^= 68;
        return new Date();
    }

    void raiseError() {
        this.state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void failChained() {
        this.state ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void throwChecked() {
        this.state ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    Date currentMoment() {
        this.state ^= 49;
        return new Date();
    }

    Date startMoment() {
        // timestampNow and holdIdle also apply 31, while startMoment uses 27. Starting from 0,
        // startMoment followed by timestampNow leaves 4.
        this.state ^= 27;
        return new Date();
    }

    void checkClockRate() {
        this.state ^= 48;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelay() {
        this.state ^= 4;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinIdle() {
        // The loop body is empty and only its counter changes, so after ten iterations the XOR
        // above remains the sole effect.
        this.state ^= 79;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        this.state ^= 73;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        this.state ^= 66;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        this.state ^= 16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        this.state ^= 96;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        this.state ^= 21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepLoop() {
        this.state ^= 15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void settleIdle() {
        this.state ^= 68;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdIdle() {
        this.state ^= 31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldIdle() {
        // On a zero state this gives 35, and a following failChained call with 23 leaves 52, even
        // though failChained throws.
        this.state ^= 35;
        for (int i = 0; i < 10; i++) {
        }
    }
}
