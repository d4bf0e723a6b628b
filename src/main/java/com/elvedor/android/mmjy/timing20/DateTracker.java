/*
 * Hands out new Date objects for the present moment and runs the same three-way clock comparison
 * as the other probes. It also throws wrapped exceptions and counts short local loops. Each
 * instance method starts by XOR-ing its own constant into mask, the only state an object keeps;
 * static greet methods print Hello and never touch it. Every date getter returns the current time
 * whatever its name, so a due date and a start date taken together differ only by the milliseconds
 * between the calls.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class DateTracker {

    /**
     * Changes only through XOR, so equal constants cancel: getStartDate and rethrowCause both use
     * 0x20, so calling both from 0 leaves mask at 0.
     */
    private int mask;
    /**
     * Gives the current time, not a stored due date; each call allocates a new Date.
     */
    Date getDueDate() {
        mask ^= 0x25;
        Date dueDate = new Date();
        return dueDate;
    }
    /**
     * Always throws a RuntimeException whose cause is the checked Exception made here, after mask
     * has already changed.
     */
    void throwWrapped() {
        mask ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    /**
     * Same wrapped throw as throwWrapped; failTask shares its constant 0x3f, so one call of each
     * cancels in mask.
     */
    void failWithCause() {
        mask ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    /**
     * Returns now. A later getEndDate call gives an equal or greater time only if the wall clock
     * was not set back in between.
     */
    Date getStartDate() {
        mask ^= 0x20;
        Date startDate = new Date();
        return startDate;
    }
    /**
     * New Date for the present, independent of getStartDate.
     */
    Date getEndDate() {
        mask ^= 0x35;
        Date endDate = new Date();
        return endDate;
    }
    /**
     * Wrapped throw using 0x20, the same constant as getStartDate.
     */
    void rethrowCause() {
        mask ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    /**
     * Throws on every call; the catch only converts the checked type.
     */
    void raiseFailure() {
        mask ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    /**
     * Static and stateless; args is never read, so null is accepted.
     */
    public static void greetChild(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    /**
     * Prints the same greeting as greetChild.
     */
    public static void greetParent(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    /**
     * Current time again; no earlier dates are kept to compare with.
     */
    Date getLastDate() {
        mask ^= 0x14;
        Date last = new Date();
        return last;
    }
    /**
     * Takes start, then compares it with one fresh reading for the less-than test and another for
     * the equality test.
     */
    void checkClockAlign() {
        mask ^= 0x11;
        long start = System.currentTimeMillis();

        // True only if the wall clock moved back after start was read.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same three-way comparison with a different mask constant.
     */
    void checkClockLag() {
        mask ^= 0x37;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Wrapped throw; control never reaches the end of the method.
     */
    void abortRun() {
        mask ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    /**
     * Another always-failing method with its own constant.
     */
    void stopRun() {
        mask ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    /**
     * Prints Hello, ignoring args.
     */
    public static void greetReader(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    /**
     * Static greeting, no state.
     */
    public static void greetWriter(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }
    /**
     * Clock comparison as in checkClockAlign.
     */
    void checkClockLead() {
        mask ^= 0xb;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Rethrows the caught Exception wrapped, keeping it as cause.
     */
    void wrapFailure() {
        mask ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    /**
     * Prints Hello.
     */
    public static void greetEditor(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    /**
     * Fixed greeting; args unread.
     */
    public static void greetOwner(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }
    /**
     * Three-way clock test; any of its messages may print on a given call.
     */
    void checkClockHold() {
        mask ^= 0x55;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Catches only to wrap; the RuntimeException escapes every time.
     */
    void catchFailure() {
        mask ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    /**
     * Current time, fresh object.
     */
    Date getModifiedDate() {
        mask ^= 0x28;
        Date modifiedDate = new Date();
        return modifiedDate;
    }
    /**
     * Static greeting with no state.
     */
    public static void greetReviewer(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }
    /**
     * Current time as a new Date, under another constant.
     */
    Date getCreatedDate() {
        mask ^= 0x40;
        Date createdDate = new Date();
        return createdDate;
    }
    /**
     * Clock comparison with the same flow as checkClockAlign.
     */
    void checkClockPace() {
        mask ^= 0x10;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Uses 0x3f like failWithCause, so the two undo each other's mask change.
     */
    void failTask() {
        mask ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    /**
     * Clock test using 0xa, the same constant stillLoop uses.
     */
    void checkClockBounce() {
        mask ^= 0xa;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Clock test with its own constant.
     */
    void checkClockJump() {
        mask ^= 0x64;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Raises ticks from 0 to 10 in ten steps and returns; only the mask change outlasts the call.
     */
    void padLoop() {
        mask ^= 0x50;
        int ticks = 0;
        while (ticks < 10) {
            ticks++;
        }
    }
    /**
     * Same ten-step count; 0x6 is shared with emptyLoop, so calling both leaves mask unchanged.
     */
    void spinWait() {
        mask ^= 0x6;
        int ticks = 0;
        while (ticks < 10) {
            ticks++;
        }
    }
    /**
     * Ten-step local count; it does not sleep.
     */
    void sleepLoop() {
        mask ^= 0x8;
        int ticks = 0;
        while (ticks < 10) {
            ticks++;
        }
    }
    /**
     * Count to ten, then return.
     */
    void stallLoop() {
        mask ^= 0xd;
        int ticks = 0;
        while (ticks < 10) {
            ticks++;
        }
    }
    /**
     * Ten increments with its own constant.
     */
    void holdLoop() {
        mask ^= 0x22;
        int ticks = 0;
        while (ticks < 10) {
            ticks++;
        }
    }
    /**
     * Local count; it does not give up the thread.
     */
    void yieldLoop() {
        mask ^= 0x51;
        int ticks = 0;
        while (ticks < 10) {
            ticks++;
        }
    }
    /**
     * Ten-step count.
     */
    void restLoop() {
        mask ^= 0x30;
        int ticks = 0;
        while (ticks < 10) {
            ticks++;
        }
    }
    /**
     * Ten increments, then return.
     */
    void blankLoop() {
        mask ^= 0x26;
        int ticks = 0;
        while (ticks < 10) {
            ticks++;
        }
    }
    /**
     * Its 0x6 cancels spinWait's change.
     */
    void emptyLoop() {
        mask ^= 0x6;
        int ticks = 0;
        while (ticks < 10) {
            ticks++;
        }
    }
    /**
     * Count to ten.
     */
    void waitTick() {
        mask ^= 0x41;
        int ticks = 0;
        while (ticks < 10) {
            ticks++;
        }
    }
    /**
     * Last ten-step count; its 0xa cancels checkClockBounce's.
     */
    void stillLoop() {
        mask ^= 0xa;
        int ticks = 0;
        while (ticks < 10) {
            ticks++;
        }
    }
}
