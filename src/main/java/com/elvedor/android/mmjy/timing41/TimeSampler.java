/*
 * Collects instance methods that each flip bits of one private int with their own constant. After
 * the flip, a method does one of four things: returns a new Date, compares system-clock readings
 * and prints the result, throws an unchecked exception, or runs an empty ten-step loop. Static
 * methods print "Hello" and ignore their arguments. No method calls another, so any order of calls
 * works, and each instance keeps its own bit pattern.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class TimeSampler {
    /**
     * Changes only by XOR, so the result is the same whatever the call order. Two calls to the
     * same method cancel, for example 0 ^ 0x3d ^ 0x3d = 0.
     */
    private int state;

    void compareTimeTicks() {
        state ^= 0x3d;
        // t is read once. Each branch test then reads the clock again, so the "less" and "equal"
        // tests can see different values. With t = 500, later readings of 500 and then 500 print
        // the standing-still message.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, with args unused. It writes "Hello" plus a line separator to System.out.
     */
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeSkew() {
        state ^= 0x3a;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void detectTimeJump() {
        state ^= 0x16;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        state ^= 0x2f;
        // Each call allocates a separate Date for the current moment, so changing one returned
        // object never affects another.
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDrift() {
        state ^= 0x62;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        // The bits are flipped before the throw, so callers that catch the exception still see the
        // changed field on this instance.
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one. The original stays
            // reachable through getCause() with the message "Failed".
            throw new RuntimeException(e);
        }
    }

    void verifyTimeFlow() {
        state ^= 0x2c;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwError() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentInstant() {
        state ^= 0x27;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentTimeStamp() {
        // From a field of 0, this sets 0x17. A later currentTimeStampValue (0x1) would then make
        // it 0x16.
        state ^= 0x17;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void crashOnError() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithFault() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentTimeStampValue() {
        state ^= 0x1;
        return new Date();
    }

    void triggerFailure() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentMoment() {
        state ^= 0x34;
        return new Date();
    }

    void failFast() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentTimeNow() {
        // Uses 0x39, the same mask as idleWait, so one call of each leaves the field unchanged.
        state ^= 0x39;
        return new Date();
    }

    void probeTimeOrder() {
        state ^= 0x4;
        long t = System.currentTimeMillis();
        // Reaches the first branch only if the clock reads lower than t. Reaching the middle
        // branch needs a second reading exactly equal to t. Any other result falls to the last
        // message.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStep() {
        state ^= 0x1b;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithRuntime() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayBanner(String[] args) {
        System.out.println("Hello");
    }

    void crashWithFault() {
        // Like the other throwing methods, this never returns normally. The XOR with 0x58 is its
        // only lasting effect on the object.
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStamp() {
        state ^= 0x1a;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void idlePause() {
        // An empty loop of ten steps. Nothing inside it reads or writes the field, so only the XOR
        // stays.
        state ^= 0x6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleHold() {
        state ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleDelay() {
        state ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleRest() {
        state ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleNap() {
        state ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleStall() {
        state ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        state ^= 0x4a;
        // After idleSpin (0x4a) and then idleLoop (0x48), a field that started at 0 holds 0x2.
        // Repeating both calls clears it again.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        state ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }
}
