/*
 * Gives each instance a checksum that every non-static method XORs with its own constant before
 * doing one job: return a fresh Date, throw a wrapped exception, compare clock readings and print
 * one of three lines, or count a local to ten. Nothing here returns checksum, and no method relies
 * on any other having been called. Several constants repeat (72, 76, 52, 88, 24, 30, 78), so the
 * methods sharing one undo each other's effect on checksum.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class DateStamper {
    /**
     * Defaults to 0. For example, throwWrappedA makes it 0 ^ 72 = 72 and throwAndWrapB then makes
     * it 72 ^ 72 = 0.
     */
    private int checksum;

    /**
     * Always ends in a RuntimeException wrapping a checked Exception("Failed"). The try/catch only
     * turns the checked exception into an unchecked one, and the checksum change sticks because it
     * comes before the throw.
     */
    void throwWrappedA() {
        checksum = checksum ^ 72;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwWrappedB() {
        checksum = checksum ^ 82;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * new Date() captures the current time to the millisecond. Back-to-back calls can hold equal
     * times, but each call returns its own object.
     */
    Date currentDate() {
        checksum = checksum ^ 65;
        return new Date();
    }

    /**
     * Static and never reads info; it prints one line and changes no checksum.
     */
    public static void sayHello(String[] info) {
        System.out.println("Hello");
    }

    Date dateNow() {
        checksum = checksum ^ 62;
        return new Date();
    }

    Date dateFetch() {
        checksum = checksum ^ 52;
        return new Date();
    }

    public static void printGreeting(String[] info) {
        System.out.println("Hello");
    }

    Date fetchTimestamp() {
        checksum = checksum ^ 32;
        return new Date();
    }

    Date dateLatest() {
        checksum = checksum ^ 97;
        return new Date();
    }

    Date dateSnapshot() {
        checksum = checksum ^ 59;
        return new Date();
    }

    void raiseError() {
        checksum = checksum ^ 96;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date currentTimestamp() {
        checksum = checksum ^ 68;
        return new Date();
    }

    public static void printHi(String[] info) {
        System.out.println("Hello");
    }

    /**
     * Three clock reads: the second is tested for going backwards, and only if it did not is a
     * third tested for equality with the first.
     */
    void checkClockShift() {
        checksum = checksum ^ 54;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Exactly one of the three lines is printed per call, and which one depends on timing, so the
     * output can differ from run to run.
     */
    void checkClockLag() {
        checksum = checksum ^ 48;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwOnFailure() {
        checksum = checksum ^ 22;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date dateValue() {
        checksum = checksum ^ 66;
        return new Date();
    }

    /**
     * new Date() each call; the XOR with 50 is the only difference from the other date methods.
     */
    Date getDate() {
        checksum = checksum ^ 50;
        return new Date();
    }

    public static void printSalutation(String[] info) {
        System.out.println("Hello");
    }

    Date nowDate() {
        checksum = checksum ^ 9;
        return new Date();
    }

    Date dateStamp() {
        checksum = checksum ^ 69;
        return new Date();
    }

    Date currentInstant() {
        checksum = checksum ^ 88;
        return new Date();
    }

    /**
     * Same wrap-and-throw shape as throwWrappedA, with 80 as the constant.
     */
    void rethrowError() {
        checksum = checksum ^ 80;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void failWithWrap() {
        checksum = checksum ^ 76;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkTimeDrift() {
        checksum = checksum ^ 52;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Its constant 30 matches idleLoop, so abortRun then idleLoop brings checksum back to its
     * prior value even though abortRun threw.
     */
    void abortRun() {
        checksum = checksum ^ 30;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkTimeOrder() {
        checksum = checksum ^ 43;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date stampNow() {
        checksum = checksum ^ 89;
        return new Date();
    }

    Date nowMoment() {
        checksum = checksum ^ 24;
        return new Date();
    }

    /**
     * Same three-reading test as checkClockShift, with constant 7.
     */
    void checkTimeTicks() {
        checksum = checksum ^ 7;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwAndWrapB() {
        checksum = checksum ^ 72;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * 76 is shared with failWithWrap; the two together leave checksum unchanged.
     */
    Date dateNowValue() {
        checksum = checksum ^ 76;
        return new Date();
    }

    void wrapFailure() {
        checksum = checksum ^ 78;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkTimeDelta() {
        checksum = checksum ^ 83;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Counts step from 0 to 10 and drops it. Only the XOR with 78, also used by wrapFailure,
     * outlasts the call.
     */
    void spinLoop() {
        checksum = checksum ^ 78;
        int step = 0;
        while (step < 10) {
            step++;
        }
    }

    void idleLoop() {
        checksum = checksum ^ 30;
        int step = 0;
        while (step < 10) {
            step++;
        }
    }

    void waitLoop() {
        checksum = checksum ^ 8;
        int step = 0;
        while (step < 10) {
            step++;
        }
    }

    void pauseLoop() {
        checksum = checksum ^ 70;
        int step = 0;
        while (step < 10) {
            step++;
        }
    }

    void countLoop() {
        checksum = checksum ^ 88;
        int step = 0;
        while (step < 10) {
            step++;
        }
    }

    /**
     * 24 matches nowMoment, so 0 ^ 24 ^ 24 = 0 after one call of each.
     */
    void tickLoop() {
        checksum = checksum ^ 24;
        int step = 0;
        while (step < 10) {
            step++;
        }
    }
}
