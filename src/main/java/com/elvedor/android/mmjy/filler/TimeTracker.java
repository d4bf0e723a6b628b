/*
 * Holds one private int that every instance method flips with its own fixed XOR mask, after which
 * the method does one of four things. It either reads the system clock several times and prints
 * which way time seemed to move, returns a new Date, throws an unchecked exception, or runs an
 * empty ten-step loop. The int is the only shared state, and no method here reads it back, so
 * calls may come in any order. Because XOR undoes itself, the final value depends only on which
 * masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class TimeTracker {

    /**
     * Starts at 0, the int default. For example, checkClock then currentDate leaves 0x4b ^ 0x0a =
     * 0x41, and a second checkClock brings it back to 0x0a.
     */
    private int state;

    void checkClock() {
        state ^= 0x4b;
        // Each branch test calls currentTimeMillis afresh, so the comparisons use separate
        // readings. With beginTime 1000, a second read of 1000 skips the first branch, and a third
        // read of 1001 fails the equality test, so the forward message prints.
        long beginTime = System.currentTimeMillis();
        // Wall-clock time only goes backwards when the system clock is set back, so this branch is
        // reached only then.
        if (System.currentTimeMillis()<beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date stamped with the current time to the millisecond, so two calls
     * give distinct objects that may still compare equal.
     */
    Date currentDate() {
        state ^= 0x0a;
        return new Date();
    }

    void throwFailure() {
        state ^= 0x63;
        // Wrapping the checked Exception in RuntimeException lets the method fail without a throws
        // clause. Callers reach the inner exception, with its message "Failed", through getCause.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date nowDate() {
        state ^= 0x59;
        return new Date();
    }

    void raiseError() {
        // Uses the same mask as bailOut, so calling both returns state to its earlier value.
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failFast() {
        // The toggle runs before the throw, so state changes even though this method never returns
        // normally.
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void abortRun() {
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The args array is never read, so null or empty input makes no difference. The method is not
     * named main, so the JVM will not start here; it only prints Hello.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockAgain() {
        state ^= 0x3c;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowError() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void crashWithCause() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void stopWithError() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void faultOut() {
        state ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same body as sayHello; the array parameter is ignored.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void compareTimes() {
        // Same three-reading clock comparison as checkClock; only the mask differs.
        state ^= 0x38;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        state ^= 0x44;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void explode() {
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void inspectClock() {
        state ^= 0x07;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        state ^= 0x50;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapAndThrow() {
        // State is updated first, and the exception then always escapes as a RuntimeException.
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void monitorClock() {
        state ^= 0x0b;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date latestDate() {
        state ^= 0x2b;
        return new Date();
    }

    Date freshDate() {
        state ^= 0x4f;
        return new Date();
    }

    void observeClock() {
        state ^= 0x37;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    void bailOut() {
        // The mask 0x13 matches raiseError, so one call of each cancels out in state.
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date presentDate() {
        state ^= 0x4c;
        return new Date();
    }

    Date todayDate() {
        state ^= 0x2a;
        return new Date();
    }

    void syncClock() {
        state ^= 0x01;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNow() {
        // The mask 0x46 matches failFast, so calling both leaves state unchanged.
        state ^= 0x46;
        return new Date();
    }

    void propagate() {
        // Shares 0x63 with throwFailure; the pair XORs to zero.
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date systemDate() {
        state ^= 0x43;
        return new Date();
    }

    void tickClock() {
        state ^= 0x14;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentInstant() {
        // Shares 0x0b with monitorClock, so those two calls cancel.
        state ^= 0x0b;
        return new Date();
    }

    void spinCounter() {
        state ^= 0x3c;
        // The loop body is empty and idx is local, so the loop leaves no trace; the XOR above is
        // the method's only effect.
        for (int idx=0; idx<10; idx++) {}
    }

    void spinOnce() {
        state ^= 0x35;
        for (int idx=0; idx<10; idx++) {}
    }

    void spinTwice() {
        state ^= 0x19;
        for (int idx=0; idx<10; idx++) {}
    }

    void spinThrice() {
        state ^= 0x5c;
        for (int idx=0; idx<10; idx++) {}
    }

    void spinFour() {
        // Like the other spin methods, this runs exactly ten empty iterations after toggling its
        // own mask.
        state ^= 0x2d;
        for (int idx=0; idx<10; idx++) {}
    }
}
