/*
 * Maintains a private int checksum that almost every instance method XORs with its own mask before
 * doing one fixed action. Most of those actions throw: twelve methods catch a freshly thrown
 * checked Exception and rethrow it wrapped in a RuntimeException. Others return a new Date for the
 * current time, print whether successive System.currentTimeMillis() reads went back, stayed equal
 * or moved on, or run an empty loop. The static greet methods print a line and ignore both args
 * and checksum. Because methods never call each other, checksum is the only shared state, and XOR
 * makes its value independent of call order.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ClockGuard {

    /**
     * Starts at 0. Every change is an XOR, so masks cancel in pairs: 0 ^ 0x44 ^ 0x46 = 0x02, and
     * applying 0x46 again yields 0x44. The field is updated without synchronisation.
     */
    private int checksum;

    /**
     * Never returns normally. The checked Exception is wrapped at once so the method needs no
     * throws clause, and the caller gets a RuntimeException whose getCause() holds the "Failed"
     * exception.
     */
    void throwWrapped() {
        // Applied before the throw, so the change to checksum survives the failed call.
        checksum ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Mask 0x46 is shared with spinIdleA; one call of each cancels out.
     */
    void throwWrappedAgain() {
        checksum ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The args parameter is never read, so null is accepted; being static, it cannot reach
     * checksum.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedThird() {
        checksum ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSecond() {
        checksum ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Takes t1, then two more wall-clock reads at different instants, and compares each with t1 in
     * turn.
     */
    void logClockSkew() {
        checksum ^= 0x53;
        long t1 = System.currentTimeMillis();
        // Only a backward step of the system clock between reads makes this true;
        // currentTimeMillis gives no monotonic guarantee.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // For example, t1 = 7000 followed by a re-read of 7000 in the same millisecond prints
            // this line.
            System.out.println("Time stood still!");
        } else {
            // Runs whenever the first re-read is at least t1 and the second differs from t1, which
            // includes a second read below t1.
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFifth() {
        checksum ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a newly built mutable Date fixed at the moment of construction; later calls never
     * alter an earlier result.
     */
    Date readDate() {
        checksum ^= 0x12;
        return new Date();
    }

    Date readDateAgain() {
        checksum ^= 0x50;
        return new Date();
    }

    /**
     * Its mask equals logClockSync's (0x55), so one run of each leaves checksum unchanged.
     */
    void logClockCheck() {
        checksum ^= 0x55;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockTrend() {
        checksum ^= 0x36;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x43 with throwWrappedEighth; the pair cancels even though the second call throws.
     */
    Date readDateThird() {
        checksum ^= 0x43;
        return new Date();
    }

    /**
     * Uses 0x07 like throwWrappedEleventh, so checksum cannot distinguish which of the two ran.
     */
    void throwWrappedSixth() {
        checksum ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Mask 0x52 matches throwWrappedSeventh, so one call of each restores checksum.
     */
    void logClockDrift() {
        checksum ^= 0x52;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSeventh() {
        checksum ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readDateFourth() {
        checksum ^= 0x05;
        return new Date();
    }

    /**
     * Same mask as readDateSixth (0x3d); the two cancel in checksum.
     */
    void logClockStall() {
        checksum ^= 0x3d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedEighth() {
        checksum ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readDateFifth() {
        checksum ^= 0x5a;
        return new Date();
    }

    void throwWrappedNinth() {
        checksum ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedTenth() {
        checksum ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedEleventh() {
        checksum ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }

    void logClockOrder() {
        checksum ^= 0x37;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockSync() {
        checksum ^= 0x55;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetEight(String[] args) {
        System.out.println("Hello");
    }

    Date readDateSixth() {
        checksum ^= 0x3d;
        return new Date();
    }

    void throwWrappedTwelfth() {
        checksum ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void logClockPulse() {
        checksum ^= 0x39;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations with no lasting effect except the XOR on checksum.
     */
    void spinIdleA() {
        checksum ^= 0x46;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleB() {
        checksum ^= 0x2e;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleC() {
        checksum ^= 0x4b;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleD() {
        checksum ^= 0x38;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleE() {
        checksum ^= 0x2d;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleF() {
        checksum ^= 0x3e;
        for (int i = 0; i < 10; i++) {}
    }

}
