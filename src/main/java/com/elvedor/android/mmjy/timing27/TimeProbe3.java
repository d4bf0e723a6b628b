/*
 * Tracks an int, checksum, that every instance method XORs with a fixed constant before its main
 * step: handing back a new Date, reading the system clock three times and printing how the
 * readings compare, failing with a checked exception rewrapped as unchecked, or spinning ten times
 * over an empty loop. The static say methods only print Hello. No state is shared except checksum,
 * and no call order is required.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

/**
 * Instances are independent: each holds its own checksum, and the static methods can be used
 * without creating one.
 */
public class TimeProbe3 {
    /**
     * Starts at 0 and changes only by XOR, so applying the same mask twice restores it:
     * getDateValue and throwStack both use 0x2B, and dateAt and dateSample both use 0x56.
     */
    private int checksum;

    /**
     * Returns a new Date holding the time at construction; dateEarly and dateLater differ only in
     * their masks, not in how the time is chosen.
     */
    Date dateEarly() {
        checksum ^= 0x46;
        return new Date();
    }

    /**
     * Prints exactly one of three messages after comparing a baseline m1 against later readings of
     * the wall clock.
     */
    void checkClockLead() {
        checksum ^= 0x3E;
        long m1 = System.currentTimeMillis();
        // A second reading below m1 means the system time moved backward, for example m1 = 2000
        // and a reading of 1995.
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            // The third reading equals m1, which is likely when all reads fall in the same
            // millisecond.
            System.out.println("Time stood still!");
        } else {
            // The third reading differs from m1 while the second was not below it, for example
            // 2000, 2000, 2001.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never completes normally; the Exception thrown in the try is caught right away and passed as
     * the cause of a new RuntimeException, so callers see an unchecked failure whose getCause()
     * holds the message Failed.
     */
    void throwNested() {
        // Runs before the throw, so checksum changes even though the call fails.
        checksum ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateLater() {
        checksum ^= 0x0B;
        return new Date();
    }

    /**
     * Ignores args and prints Hello; it is static, so checksum is not touched.
     */
    public static void sayHelloThere(String[] args) {
        System.out.println("Hello");
    }

    Date getDateValue() {
        checksum ^= 0x2B;
        return new Date();
    }

    Date dateAt() {
        checksum ^= 0x56;
        return new Date();
    }

    void raiseChecked() {
        checksum ^= 0x2C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHola(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHeyThere(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHeyAll(String[] args) {
        System.out.println("Hello");
    }

    void throwQuiet() {
        checksum ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAgain() {
        checksum ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStamp() {
        checksum ^= 0x28;
        return new Date();
    }

    /**
     * throwQuiet and throwSafely both use 0x41 and both always throw, so calling each once leaves
     * checksum as it was.
     */
    void throwSafely() {
        checksum ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSeen() {
        checksum ^= 0x25;
        return new Date();
    }

    void throwBoxed() {
        checksum ^= 0x5A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockGap() {
        checksum ^= 0x55;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateProbe() {
        checksum ^= 0x48;
        return new Date();
    }

    void checkClockEdge() {
        checksum ^= 0x18;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNudge() {
        checksum ^= 0x3D;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The mask is applied by XOR; for example, a checksum of 0x41 becomes 0x23 after this call.
     */
    void throwCaught() {
        checksum ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSample() {
        checksum ^= 0x56;
        return new Date();
    }

    void checkClockMark() {
        checksum ^= 0x57;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockShift() {
        checksum ^= 0x4D;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStamped() {
        checksum ^= 0x14;
        return new Date();
    }

    void throwWrapping() {
        checksum ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayGreet(String[] args) {
        System.out.println("Hello");
    }

    void throwStack() {
        checksum ^= 0x2B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwDetail() {
        checksum ^= 0x1F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwMessage() {
        checksum ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHiAll(String[] args) {
        System.out.println("Hello");
    }

    Date dateIssued() {
        checksum ^= 0x44;
        return new Date();
    }

    /**
     * Uses 0x25 like dateSeen, so one call of each cancels out on checksum; the clock check itself
     * keeps no result.
     */
    void checkClockRun() {
        checksum ^= 0x25;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop bound is 10, so i takes 0 through 9 and the body does nothing; only the XOR
     * persists.
     */
    void spinFive() {
        checksum ^= 0x4C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBurst() {
        checksum ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pulseLoop() {
        checksum ^= 0x03;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTen() {
        checksum ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdSpin() {
        checksum ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other loop methods, its effect on checksum is the same whether it runs before or
     * after any other method, since the order of XORs does not matter.
     */
    void idleCycle() {
        checksum ^= 0x1D;
        for (int i = 0; i < 10; i++) {
        }
    }

}
