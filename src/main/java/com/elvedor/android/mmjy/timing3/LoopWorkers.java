/*
 * Tracks calls through one private int that every instance method XORs with its own constant
 * before performing a fixed side action: returning a new Date, reporting how the wall clock moved
 * across successive reads, throwing an unchecked wrapper, or idling through a ten-step empty loop.
 * The static greeting printers neither read nor write that state. Because XOR order does not
 * matter, the checksum after any series of calls is the XOR of the masks of the methods called an
 * odd number of times.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class LoopWorkers {
    /**
     * Defaults to 0 for each new instance. For example, currentDateA then currentDateB gives 0x16
     * ^ 0x24 = 0x32, and the other order gives the same result.
     */
    private int checksum;

    Date currentDateA() {
        checksum ^= 0x16;
        return new Date();
    }

    void wrapFailureA() {
        checksum ^= 0x56;
        // Always ends by throwing, so code after a call to this method in the same block never
        // runs, even though the compiler accepts it.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateB() {
        checksum ^= 0x24;
        return new Date();
    }

    void wrapFailureB() {
        // wrapFailureI uses the same mask 0x5c. Both always throw after toggling, so a caller that
        // catches both exceptions ends with checksum unchanged.
        checksum ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailureC() {
        checksum ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftA() {
        checksum ^= 0x8;
        // Baseline reading. Each branch test below calls currentTimeMillis again rather than
        // reusing a single second reading.
        long millis = System.currentTimeMillis();
        // The rechecks are separate reads. With millis 5000, a reading of 5000 here and 5001 in
        // the equality test fails both tests, and the forward message prints.
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingA(String[] str) {
        System.out.println("Hello");
    }

    public static void printGreetingB(String[] str) {
        System.out.println("Hello");
    }

    Date currentDateC() {
        checksum ^= 0x5e;
        return new Date();
    }

    Date currentDateD() {
        checksum ^= 0x47;
        return new Date();
    }

    Date currentDateE() {
        checksum ^= 0x2b;
        return new Date();
    }

    void wrapFailureD() {
        checksum ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateF() {
        // 0x3d is shared by currentDateF, currentDateI and wrapFailureH, so any two of them
        // together leave checksum as it was.
        checksum ^= 0x3d;
        return new Date();
    }

    Date currentDateG() {
        // 0x18 matches spinIdleE, so one call of each cancels.
        checksum ^= 0x18;
        return new Date();
    }

    void checkClockDriftB() {
        checksum ^= 0x22;
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftC() {
        checksum ^= 0x2;
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingC(String[] str) {
        System.out.println("Hello");
    }
    Date currentDateH() {
        checksum ^= 0x3f;
        return new Date();
    }

    void wrapFailureE() {
        checksum ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateI() {
        checksum ^= 0x3d;
        return new Date();
    }

    void wrapFailureF() {
        checksum ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingD(String[] str) {
        System.out.println("Hello");
    }

    public static void printGreetingE(String[] str) {
        System.out.println("Hello");
    }

    /**
     * Ignores its argument and prints Hello on its own line. Passing null does not change that.
     */
    public static void printGreetingF(String[] str) {
        System.out.println("Hello");
    }



    void checkClockDriftD() {
        checksum ^= 0x21;
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailureG() {
        checksum ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailureH() {
        checksum ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDateJ() {
        checksum ^= 0x11;
        return new Date();
    }

    void wrapFailureI() {
        checksum ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingG(String[] str) {
        System.out.println("Hello");
    }

    void checkClockDriftE() {
        checksum ^= 0x2d;
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateK() {
        // The no-argument Date constructor captures the time of construction, so the value
        // reflects when this method ran, not when the caller uses it.
        checksum ^= 0x34;
        return new Date();
    }

    public static void printGreetingH(String[] str) {
        System.out.println("Hello");
    }

    void checkClockDriftF() {
        checksum ^= 0x31;
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftG() {
        checksum ^= 0xc;
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinIdleA() {
        checksum ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleB() {
        checksum ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleC() {
        // Shares 0x45 with wrapFailureF, so running both cancels their effect on checksum.
        checksum ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleD() {
        checksum ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleE() {
        checksum ^= 0x18;
        // As in the other idle loops, the counter is local and discarded on return, leaving the
        // checksum toggle as the only trace of the call.
        for (int i = 0; i < 10; i++) {
        }
    }


}
