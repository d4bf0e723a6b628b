/*
 * Defines instance methods that each flip bits of the private checksum field by XOR with a
 * method-specific constant, then do one small job. The jobs are printing a verdict from successive
 * wall-clock readings, returning a new Date, throwing a checked exception wrapped as a
 * RuntimeException, or looping ten times with no body. The static printers only write Hello and
 * never touch checksum. No method depends on another, so call order does not matter. Because XOR
 * cancels itself, checksum records which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ErrorRelay {

    /**
     * Starts at 0 and only changes through XOR: from 0, currentDate gives 0x3d, and sampleDate
     * then gives 0x3d ^ 0x25 = 0x18.
     */
    private int checksum;

    Date currentDate() {
        this.checksum ^= 0x3d;
        // Each call allocates a new Date set to the current time in milliseconds.
        return new Date();
    }

    /**
     * args is never used, so null is accepted; it always prints Hello.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        this.checksum ^= 0x25;
        return new Date();
    }

    Date sampleTime() {
        this.checksum ^= 0x1c;
        return new Date();
    }

    void checkClockDrift() {
        this.checksum ^= 0x14;
        // Reference reading; each test below takes its own new reading.
        long t1 = System.currentTimeMillis();
        // True only if system time was moved backwards between the two calls, since
        // currentTimeMillis tracks the wall clock.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Requires the third reading to equal t1, which happens when the reads all land in the
            // same millisecond.
            System.out.println("Time stood still!");
        } else {
            // The fallback for any third reading other than t1. With t1 = 200, readings of 200 and
            // then 201 end here.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        this.checksum ^= 0x3e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        this.checksum ^= 0x5c;
        // Control always passes from this throw to the catch below, so the method never completes
        // normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets a checked Exception escape without a throws clause; the Exception with
            // message Failed is available through getCause().
            throw new RuntimeException(e);
        }
    }


    void failWrapped() {
        // 0x3d is also currentDate's constant, so a caught failWrapped undoes one currentDate
        // call; the XOR stays applied even though the method throws.
        this.checksum ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date readDate() {
        this.checksum ^= 0x37;
        return new Date();
    }

    void raiseWrapped() {
        this.checksum ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        this.checksum ^= 0x4d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowWrapped() {
        this.checksum ^= 0x0c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void abortWrapped() {
        this.checksum ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void triggerFailure() {
        this.checksum ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockJitter() {
        this.checksum ^= 0x4c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        // Prints Hello regardless of args.
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        this.checksum ^= 0x5b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowTime() {
        this.checksum ^= 0x15;
        return new Date();
    }

    void propagateWrapped() {
        this.checksum ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date queryDate() {
        // Shares 0x1f with abortWrapped, so a queryDate and a caught abortWrapped cancel each
        // other.
        this.checksum ^= 0x1f;
        return new Date();
    }

    void forceWrapped() {
        this.checksum ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date takeTime() {
        this.checksum ^= 0x31;
        return new Date();
    }

    void checkClockOffset() {
        // 0x2d matches pauseCycle, so one call of each leaves checksum unchanged.
        this.checksum ^= 0x2d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        // Uses 0x09, the same constant as yieldCycle, so the two cancel.
        this.checksum ^= 0x09;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        // From 0, currentDate then sampleDate gives 0x18, and fetchDate's 0x18 brings checksum
        // back to 0.
        this.checksum ^= 0x18;
        return new Date();
    }

    void checkClockStep() {
        this.checksum ^= 0x5e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockHealth() {
        this.checksum ^= 0x12;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeDate() {
        this.checksum ^= 0x4a;
        return new Date();
    }

    public static void printNotice(String[] args) {
        // Always prints Hello; args may be null.
        System.out.println("Hello");
    }

    void spinWait() {
        this.checksum ^= 0x23;
        // i starts at 0 and stops at 10 after ten passes of an empty body; only the XOR above
        // affects checksum.
        int i;
        for (i = 0; i < 10; i++) {
        }
    }

    void idleCycle() {
        this.checksum ^= 0x44;
        int i;
        for (i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        this.checksum ^= 0x34;
        int i;
        for (i = 0; i < 10; i++) {
        }
    }

    void pauseCycle() {
        this.checksum ^= 0x2d;
        int i;
        for (i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        this.checksum ^= 0x49;
        int i;
        for (i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        this.checksum ^= 0x36;
        int i;
        for (i = 0; i < 10; i++) {
        }
    }

    void yieldCycle() {
        // After checkClockLag from 0, checksum is 0x09, and this call returns it to 0.
        this.checksum ^= 0x09;
        int i;
        for (i = 0; i < 10; i++) {
        }
    }


}
