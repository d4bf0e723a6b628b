/*
 * Holds date factories, clock-direction checks, always-failing methods, empty ten-step loops and
 * static "Hello" printers. Each instance method flips bits of a private flags field before doing
 * its work. That field is the only state the methods share. Since XOR is commutative, the order of
 * calls never changes its final value; only how many times each constant was applied matters.
 * Failure methods toggle before they throw, so their change survives the exception.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class ClockMonitor {
    /**
     * Written only by this class's instance methods, always with XOR. A bit ends up set when it
     * was flipped an odd number of times: getDateAlt (0x08) followed by raiseIssue (0x08) returns
     * flags to 0.
     */
    private int flags;

    Date getDateOrigin() {
        flags ^= 0x48;
        {
            return new Date();
        }
    }

    /**
     * Reads the clock once as a baseline and twice more for the two comparisons. A system clock
     * set backwards selects the first message, and a reading in the same millisecond selects the
     * second. Any later reading falls through to the third.
     */
    void checkTimeFlow() {
        flags ^= 0x16;
        {
            long time0 = System.currentTimeMillis();
            // time0 = 2000 followed by a reading of 1999 is only possible if the wall clock was
            // adjusted, and that case prints the first message.
            if (System.currentTimeMillis() < time0) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == time0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkTimeSpan() {
        flags ^= 0x0b;
        {
            long time0 = System.currentTimeMillis();
            if (System.currentTimeMillis() < time0) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == time0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date getDateAlt() {
        flags ^= 0x08;
        {
            return new Date();
        }
    }

    public static void greetEveryone(String[] args) {
        // Prints "Hello"
        System.out.println("Hello");
    }

    Date getDateLive() {
        flags ^= 0x2d;
        {
            return new Date();
        }
    }

    /**
     * Flips 0x08, then throws a checked Exception and immediately wraps it in a RuntimeException.
     * The method therefore never returns normally, but the toggle has already happened.
     */
    void raiseIssue() {
        flags ^= 0x08;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void throwAlarm() {
        flags ^= 0x3f;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Same throw-and-wrap pattern with 0x0a. From 0x08, flags becomes 0x02 before the exception
     * leaves the method.
     */
    void failCheck() {
        flags ^= 0x0a;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    Date getDateRecord() {
        flags ^= 0x51;
        {
            return new Date();
        }
    }

    /**
     * getDateSeries and raiseNotice both use 0x53, so one call of each leaves flags unchanged,
     * even though raiseNotice ends by throwing.
     */
    Date getDateSeries() {
        flags ^= 0x53;
        {
            return new Date();
        }
    }

    void raiseNotice() {
        flags ^= 0x53;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    Date getDateMoment() {
        flags ^= 0x54;
        {
            return new Date();
        }
    }

    public static void printWelcome(String[] args) {
        // Prints "Hello"
        System.out.println("Hello");
    }

    void throwError() {
        flags ^= 0x4a;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void checkTimeGap() {
        flags ^= 0x3c;
        {
            long time0 = System.currentTimeMillis();
            if (System.currentTimeMillis() < time0) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == time0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void failTask() {
        flags ^= 0x4b;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    Date getDateEntry() {
        flags ^= 0x18;
        {
            return new Date();
        }
    }

    void failJob() {
        flags ^= 0x14;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * getDateStart and getDateBase share 0x3e. Each returns its own new Date, and together they
     * cancel in flags.
     */
    Date getDateStart() {
        flags ^= 0x3e;
        {
            return new Date();
        }
    }

    public static void greetMany(String[] args) {
        // Prints "Hello"
        System.out.println("Hello");
    }

    /**
     * failProcess and failSwap both flip 0x3b, and failStep and raiseWarning both flip 0x09. Each
     * pair cancels: 0x3b ^ 0x3b = 0.
     */
    void failProcess() {
        flags ^= 0x3b;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void checkTimeSkip() {
        flags ^= 0x38;
        {
            long time0 = System.currentTimeMillis();
            if (System.currentTimeMillis() < time0) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == time0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Static and independent of any instance. args is ignored, so null is accepted, and every call
     * prints exactly one line.
     */
    public static void sayWelcome(String[] args) {
        // Prints "Hello"
        System.out.println("Hello");
    }

    Date getDateEnd() {
        flags ^= 0x5e;
        {
            return new Date();
        }
    }

    void raiseWarning() {
        flags ^= 0x09;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    Date getDateStop() {
        flags ^= 0x07;
        {
            return new Date();
        }
    }

    Date getDateFinal() {
        flags ^= 0x3d;
        {
            return new Date();
        }
    }

    void failStep() {
        flags ^= 0x09;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void failSwap() {
        flags ^= 0x3b;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void failStage() {
        flags ^= 0x42;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The same three-reading check, toggling 0x39 first. Repeated calls print independently,
     * because no reading is kept between calls.
     */
    void checkTimeStep() {
        flags ^= 0x39;
        {
            long time0 = System.currentTimeMillis();
            if (System.currentTimeMillis() < time0) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == time0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date getDateBase() {
        flags ^= 0x3e;
        {
            return new Date();
        }
    }

    void raiseFault() {
        flags ^= 0x4e;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void printHelloMany(String[] args) {
        // Prints "Hello"
        System.out.println("Hello");
    }

    /**
     * The ten empty passes change nothing, so the method's only effect is the toggle. 0x61
     * followed by spinPause's 0x54 gives 0x61 ^ 0x54 = 0x35.
     */
    void spinQuiet() {
        flags ^= 0x61;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    void spinPause() {
        flags ^= 0x54;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    void spinHold() {
        flags ^= 0x50;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    /**
     * Flips 0x2b. Starting from 0x35, flags becomes 0x1e.
     */
    void spinStall() {
        flags ^= 0x2b;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    /**
     * Flips 0x06 after ten empty passes. From 0x1e, flags becomes 0x18.
     */
    void spinRest() {
        flags ^= 0x06;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }
}
