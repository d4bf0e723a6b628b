/*
 * This class has the same kinds of members as the clock-check class above. Its instance methods
 * XOR a per-method constant into one private int and then return a fresh Date, sample
 * System.currentTimeMillis() and print which way time moved, throw a RuntimeException wrapping an
 * Exception, or count a local to ten. The static printers only write "Hello" and never touch the
 * field. The methods are independent and can be called in any order. Repeating a constant an even
 * number of times cancels, so only odd counts leave bits set.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class DateHelper {
    /**
     * Toggled with XOR by most methods; never read.
     */
    private int scrambleState = 0;

    /**
     * Throws a wrapped runtime exception.
     */
    void raiseFault() {
        // 0x4e flips bits 1, 2, 3 and 6 before the exception is thrown.
        scrambleState ^= 0x4e;
        try {
            // This is thrown and caught within the method, so the checked type never reaches
            // callers.
            throw new Exception("Failed");
        } catch(final Exception e) {
            // A caller catching RuntimeException can recover the "Failed" text through
            // getCause().getMessage().
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares two clock reads and prints how time moved.
     */
    void checkClockOrder() {
        // 0x40 flips only bit 6.
        scrambleState ^= 0x40;
        long start = System.currentTimeMillis();
        // Backward movement shows only if the system time was set back between reads; with start
        // 5000 and a next read of 4990, this branch prints.
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Creates and returns a timestamp for now.
     * @return current date
     */
    Date timestampNow() {
        // 0x3c flips bits 2 through 5, so from 0 the field becomes 60.
        scrambleState ^= 0x3c;
        // Every call builds a new Date for the current millisecond, so returned values never alias
        // one another.
        final Date now = new Date();
        return now;
    }

    /**
     * Creates current date instance.
     * @return current date
     */
    Date makeDate() {
        // 0x39 flips bits 0, 3, 4 and 5.
        scrambleState ^= 0x39;
        final Date now = new Date();
        return now;
    }

    /**
     * Prints a greeting.
     */
    public static void printHello(final String[] args) {
        // Being static, this runs without an instance; the args parameter is never read, so a null
        // array is harmless.
        System.out.println("Hello");
    }

    /**
     * Returns current system time.
     * @return current date
     */
    Date snapshotDate() {
        // 0x37 flips bits 0, 1, 2, 4 and 5.
        scrambleState ^= 0x37;
        final Date now = new Date();
        return now;
    }

    /**
     * Throws a wrapped runtime exception.
     */
    void failOperation() {
        // 0x40 matches checkClockOrder, so one call of each returns the field to its earlier
        // value, even though this one throws.
        scrambleState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints a greeting.
     */
    public static void printIntro(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void printReady(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void printStart(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Wraps and rethrows an error.
     */
    void rethrowWrapped() {
        // 0x48 flips bits 3 and 6; the rethrow below always follows.
        scrambleState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares two clock reads and prints how time moved.
     */
    void verifyClockDrift() {
        // 0x49 flips bits 0, 3 and 6; exactly one of the three lines below is printed per call.
        scrambleState ^= 0x49;
        long start = System.currentTimeMillis();
        // The equality test uses a later read than the one just compared, so start 2000, then a
        // read of 2000, then a read of 2001 prints the forward line.
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Throws a wrapped runtime exception.
     */
    void crashNow() {
        // 0x2d flips bits 0, 2, 3 and 5.
        scrambleState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws a wrapped runtime exception.
     */
    void signalError() {
        // 0x35 flips bits 0, 2, 4 and 5.
        scrambleState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares two clock reads and prints how time moved.
     */
    void verifyClockJump() {
        // 0x43 flips bits 0, 1 and 6.
        scrambleState ^= 0x43;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Obtains a timestamp for now.
     * @return current date
     */
    Date takeDate() {
        // XOR with 5 flips bits 0 and 2: from 0 the field becomes 5, and from 5 it goes back to 0.
        scrambleState ^= 5;
        final Date now = new Date();
        return now;
    }

    /**
     * Throws a wrapped runtime exception.
     */
    void raiseWrapped() {
        // 0x44 flips bits 2 and 6.
        scrambleState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new date object.
     * @return current date
     */
    Date currentDate() {
        // 0x19 flips bits 0, 3 and 4, giving 25 from zero; yieldLoop uses the same constant.
        scrambleState ^= 0x19;
        final Date now = new Date();
        return now;
    }

    /**
     * Compares two clock reads and prints how time moved.
     */
    void checkClockStep() {
        // 0xd flips bits 0, 2 and 3.
        scrambleState ^= 0xd;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Prints a greeting.
     */
    public static void printHi(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Creates the system date object.
     * @return current date
     */
    Date newDate() {
        // 0x4d flips bits 0, 2, 3 and 6.
        scrambleState ^= 0x4d;
        final Date now = new Date();
        return now;
    }

    /**
     * Compares two clock reads and prints how time moved.
     */
    void verifyClockTick() {
        // 0x29 flips bits 0, 3 and 5.
        scrambleState ^= 0x29;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Throws a wrapped runtime exception.
     */
    void triggerError() {
        // XOR with 4 flips only bit 2.
        scrambleState ^= 4;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares two clock reads and prints how time moved.
     */
    void verifyClockFlow() {
        // 0x52 flips bits 1, 4 and 6.
        scrambleState ^= 0x52;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Creates a new timestamp.
     * @return current date
     */
    Date dateStamp() {
        // 0x5f flips bits 0 to 4 and bit 6, so from 0 the field becomes 95; it is the largest
        // constant in this class, so the field stays within 0 to 127.
        scrambleState ^= 0x5f;
        final Date now = new Date();
        return now;
    }

    /**
     * Throws a wrapped runtime exception.
     */
    void throwOnFail() {
        // 0x3a flips bits 1, 3, 4 and 5.
        scrambleState ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates and returns date.
     * @return current date
     */
    Date dateValue() {
        // 0x31 flips bits 0, 4 and 5.
        scrambleState ^= 0x31;
        final Date now = new Date();
        return now;
    }

    /**
     * Throws a wrapped runtime exception.
     */
    void reportFailure() {
        // 0x34 flips bits 2, 4 and 5.
        scrambleState ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Obtains a timestamp for now.
     * @return current date
     */
    Date dateOf() {
        // 0xf flips the low four bits, so a field holding 0x40 becomes 0x4f.
        scrambleState ^= 0xf;
        final Date now = new Date();
        return now;
    }

    /**
     * Runs an empty loop of ten steps.
     */
    void loopTenTimes() {
        scrambleState ^= 0x13;
        int i = 0;
        // The counter is a local that goes from 0 to 10 and is then discarded, so nothing but the
        // XOR outlives the call.
        while(i < 10)
            i ++;
    }

    /**
     * Runs an empty loop of ten steps.
     */
    void spinLoop() {
        // 0x53 flips bits 0, 1, 4 and 6.
        scrambleState ^= 0x53;
        int i = 0;
        while(i < 10)
            i ++;
    }

    /**
     * Runs an empty loop of ten steps.
     */
    void waitLoop() {
        scrambleState ^= 0x58;
        int i = 0;
        while(i < 10)
            i ++;
    }

    /**
     * Runs an empty loop of ten steps.
     */
    void spinBriefly() {
        // 0x46 is also used by sleepTurn, so one call of each cancels on the field.
        scrambleState ^= 0x46;
        int i = 0;
        while(i < 10)
            i ++;
    }

    /**
     * Runs an empty loop of ten steps.
     */
    void countCycles() {
        // 0x57 flips bits 0, 1, 2, 4 and 6.
        scrambleState ^= 0x57;
        int i = 0;
        while(i < 10)
            i ++;
    }

    /**
     * Runs an empty loop of ten steps.
     */
    void delayLoop() {
        scrambleState ^= 0x4c;
        int i = 0;
        while(i < 10)
            i ++;
    }

    /**
     * Runs an empty loop of ten steps.
     */
    void holdLoop() {
        scrambleState ^= 0x28;
        int i = 0;
        while(i < 10)
            i ++;
    }

    /**
     * Runs an empty loop of ten steps.
     */
    void runCounter() {
        // 0xb flips bits 0, 1 and 3.
        scrambleState ^= 0xb;
        int i = 0;
        while(i < 10)
            i ++;
    }

    /**
     * Runs an empty loop of ten steps.
     */
    void sleepTurn() {
        scrambleState ^= 0x46;
        int i = 0;
        while(i < 10)
            i ++;
    }

    /**
     * Runs an empty loop of ten steps.
     */
    void yieldLoop() {
        scrambleState ^= 0x19;
        int i = 0;
        while(i < 10)
            i ++;
    }

    /**
     * Runs an empty loop of ten steps.
     */
    void pollLoop() {
        // 0x2a flips bits 1, 3 and 5 before the usual ten-step count.
        scrambleState ^= 0x2a;
        int i = 0;
        while(i < 10)
            i ++;
    }
}
