package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockSampler2 {
    /**
     * Starts at 0. XOR does not depend on order, so the value depends only on how many times each
     * constant has been applied: 61 then 20 and 20 then 61 both give 41.
     */
    private int state;

    void throwWrapped() {
        // The toggle happens before the throw and is not undone when the exception leaves the
        // method.
        this.state ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            // This is the only way out of the method. The thrown exception's getCause() returns
            // the Exception with message Failed, which lets a handler tell that it came from this
            // wrapping.
            throw new RuntimeException(exc);
        }
    }

    void checkTimeDirection() {
        this.state ^= 20;
        // The later tests read the clock again instead of reusing one value. With first = 500, a
        // second read of 499 prints the backward message. A second read of 501 passes on to an
        // equality test that reads the clock a third time, and a third read of 501 also prints the
        // forward message.
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeMonotonic() {
        // checkClockStep also uses 95, so one call to each cancels and state returns to its
        // earlier value.
        this.state ^= 95;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failUnchecked() {
        this.state ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    Date currentDate() {
        this.state ^= 42;
        // Creates a new Date on each call, set from the clock at construction. Two calls within
        // the same millisecond give distinct objects that compare equal.
        return new Date();
    }

    void wrapFailure() {
        this.state ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    Date snapshotDate() {
        this.state ^= 41;
        return new Date();
    }

    void checkClockSkew() {
        this.state ^= 50;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTilt() {
        this.state ^= 76;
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
     * Prints the same line for any argument, including null, because args is never dereferenced.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped() {
        this.state ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void checkClockStep() {
        this.state ^= 95;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        this.state ^= 14;
        return new Date();
    }

    Date instantNow() {
        this.state ^= 61;
        return new Date();
    }

    void failFast() {
        this.state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void throwFailure() {
        this.state ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void rethrowAsRuntime() {
        // abortWithError uses the same 97, so one failed call to each leaves state unchanged
        // overall.
        this.state ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void checkClockRate() {
        this.state ^= 39;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        this.state ^= 29;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithError() {
        this.state ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void checkClockHold() {
        this.state ^= 15;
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

    void checkClockRegress() {
        this.state ^= 40;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate() {
        // makeDate and checkClockOffset both apply 29, so their effects cancel in pairs.
        this.state ^= 29;
        return new Date();
    }

    Date readDate() {
        this.state ^= 8;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockWobble() {
        this.state ^= 9;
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
        this.state ^= 11;
        return new Date();
    }

    void checkClockLag() {
        this.state ^= 45;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseChecked() {
        this.state ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    Date currentMoment() {
        this.state ^= 82;
        return new Date();
    }

    Date lastMoment() {
        this.state ^= 92;
        return new Date();
    }

    Date startDate() {
        this.state ^= 12;
        return new Date();
    }

    void throwChecked() {
        this.state ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void spinIdle() {
        // Ten empty iterations follow the toggle, and nothing but the loop counter changes, so
        // state carries the method's only lasting effect.
        this.state ^= 28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        this.state ^= 88;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        this.state ^= 63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        this.state ^= 55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        // 46 equals 28 XOR 50, so on a zero state spinIdle followed by busyWait leaves 50, the
        // same as one call to checkClockSkew.
        this.state ^= 46;
        for (int i = 0; i < 10; i++) {
        }
    }
}
