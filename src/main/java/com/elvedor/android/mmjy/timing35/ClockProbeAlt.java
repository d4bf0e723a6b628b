/*
 * Keeps one int, state, that every instance method XORs with a fixed constant before its work, so
 * the result depends only on which constants were applied an odd number of times. Around that
 * field, methods return a new Date of the current time, compare repeated System.currentTimeMillis
 * readings and print a verdict, always throw a wrapped exception, or count through an empty
 * ten-step loop. The static greeting methods ignore args and share nothing with instances.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ClockProbeAlt {
    /**
     * Starts at 0. getProbeStamp and holdProbe both apply 0x16, so calling each once restores the
     * previous value.
     */
    private int state;

    void throwProbeFailure() {
        state ^= 0x2c;
        // The checked Exception never leaves the method. It is caught and rethrown as the cause of
        // a RuntimeException, so callers see an unchecked failure with the message Failed inside
        // and never a normal return. The XOR has already been applied by then.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSpan() {
        state ^= 0x09;
        // Holds the first reading only, and the two tests below each read the clock again, so up
        // to three readings decide the message. If the system clock is set back, a reading below
        // startMillis selects the first branch.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // Reached only when the second reading is not below startMillis and the third equals
            // it. With startMillis 500 and a second reading of 500, a third reading of 501 prints
            // the forward message instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        state ^= 0x07;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp() {
        // 0x03 matches spinProbeTwice, so one call of each cancels. The returned Date is a new
        // instance on every call.
        state ^= 0x03;
        return new Date();
    }

    /**
     * None of the static greetings uses args; each prints the same single line and needs no
     * instance.
     */
    public static void sayHelloAlt(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAlt(String[] args) {
        System.out.println("Hello");
    }

    public static void printAltGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBias() {
        state ^= 0x21;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockWander() {
        state ^= 0x38;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    void throwProbeError() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkewAlt() {
        // Same three-reading comparison as checkClockSpan; only the XOR constant changes between
        // these check methods.
        state ^= 0x23;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseProbeError() {
        // Applies 0x4a before throwing, so state keeps the change even though the call fails with
        // the wrapped exception.
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRange() {
        state ^= 0x3c;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerProbeError() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failProbe() {
        state ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getProbeDate() {
        state ^= 0x2d;
        return new Date();
    }

    Date getProbeTime() {
        state ^= 0x48;
        return new Date();
    }

    void throwProbeFault() {
        state ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    Date getProbeStamp() {
        state ^= 0x16;
        return new Date();
    }

    void throwProbeIssue() {
        state ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getProbeSnapshot() {
        state ^= 0x1c;
        return new Date();
    }

    void raiseProbeIssue() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failProbeIssue() {
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockGap() {
        // 0x15 matches waitProbe, so the pair cancels in state.
        state ^= 0x15;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinProbe() {
        state ^= 0x2a;
        // Runs i from 0 to 9 with an empty body, so the XOR is all that lasts, as in every loop
        // method below.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseProbe() {
        state ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleProbe() {
        state ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinProbeTwice() {
        state ^= 0x03;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyProbe() {
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallProbe() {
        state ^= 0x08;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayProbe() {
        state ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitProbe() {
        state ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pollProbe() {
        state ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinProbeOnce() {
        state ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleProbe() {
        state ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleProbeWait() {
        state ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdProbe() {
        // 0x16 matches getProbeStamp, so holdProbe undoes that call's change to state, and the
        // reverse.
        state ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

}
