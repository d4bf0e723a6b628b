/*
 * Groups package-private helpers that XOR one shared int with per-method constants and then do one
 * fixed action each. The actions are: return a new Date set to the current time, run an empty
 * ten-step loop, print one of three messages from consecutive clock reads, or always throw a
 * RuntimeException wrapping an Exception with the message "Failed". Public static hello methods
 * only print to standard output. No method calls another, so any order of calls is valid, and
 * order never affects the final seed.
 */
package com.elvedor.android.mmjy.timing35;

public class TimingChecks {
    /**
     * Each instance keeps its own seed, starting at 0. Here too, XOR is the only operation applied
     * to it, so every constant applied an even number of times cancels out.
     */
    private int mutationSeed;

    /**
     * The start value is the first of three clock reads. The < test uses the second read and the
     * == test uses a third, so a step between reads decides the branch. For example, with start =
     * 5000: second 5000 and third 5001 prints "Ok, time still moving forward", while second 4999
     * prints the time-travel line.
     */
    void checkTimeLeap() {
        mutationSeed ^= 0x2b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSkip() {
        mutationSeed ^= 0x6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStep() {
        mutationSeed ^= 0x47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimePace() {
        mutationSeed ^= 0x5a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeTrend() {
        mutationSeed ^= 0x64;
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
     * Its 0x1b matches trackDate, so one call of each leaves the seed unchanged. Other pairs that
     * share a constant are also listed beside their methods.
     */
    void checkTimeBias() {
        mutationSeed ^= 0x1b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDrift() {
        mutationSeed ^= 0x2d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeHold() {
        mutationSeed ^= 0x3c;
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
     * A new Date is returned on each call, stamped when it is built. The XOR with 0x2b matches
     * checkTimeLeap, so those two calls also cancel.
     */
    java.util.Date makeDate() {
        mutationSeed ^= 0x2b;
        return new java.util.Date();
    }

    java.util.Date buildDate() {
        mutationSeed ^= 0x5e;
        return new java.util.Date();
    }

    java.util.Date sampleDate() {
        mutationSeed ^= 0x1a;
        return new java.util.Date();
    }

    java.util.Date freshStamp() {
        mutationSeed ^= 0x46;
        return new java.util.Date();
    }

    java.util.Date stampDate() {
        mutationSeed ^= 0x15;
        return new java.util.Date();
    }

    java.util.Date trackDate() {
        mutationSeed ^= 0x1b;
        return new java.util.Date();
    }

    java.util.Date newStamp() {
        mutationSeed ^= 0x28;
        return new java.util.Date();
    }


    /**
     * The args array is ignored, and null is accepted, by all five static hello methods.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop has an empty body and ends after ten steps with no side effects, so only the XOR
     * lasts. This loop and coolLoop both use 0x26, and delayLoop and tickLoop both use 0x23.
     */
    void idleLoop() {
        mutationSeed ^= 0x26;
        for (int i = 0; i < 10; i++);
    }

    void pauseLoop() {
        mutationSeed ^= 0x40;
        for (int i = 0; i < 10; i++);
    }

    void delayLoop() {
        mutationSeed ^= 0x23;
        for (int i = 0; i < 10; i++);
    }

    void restLoop() {
        mutationSeed ^= 0x55;
        for (int i = 0; i < 10; i++);
    }

    void waitLoop() {
        mutationSeed ^= 0x3;
        for (int i = 0; i < 10; i++);
    }

    void sleepLoop() {
        mutationSeed ^= 0x36;
        for (int i = 0; i < 10; i++);
    }

    void coolLoop() {
        mutationSeed ^= 0x26;
        for (int i = 0; i < 10; i++);
    }

    void padLoop() {
        mutationSeed ^= 0x29;
        for (int i = 0; i < 10; i++);
    }

    void holdLoop() {
        mutationSeed ^= 0x59;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop() {
        mutationSeed ^= 0x20;
        for (int i = 0; i < 10; i++);
    }

    void tickLoop() {
        mutationSeed ^= 0x23;
        for (int i = 0; i < 10; i++);
    }

    /**
     * This always ends by throwing: the checked Exception is caught at once and rethrown as a
     * RuntimeException with it as the cause. Callers that want to continue must catch
     * RuntimeException. The seed is changed before the throw and is not restored.
     */
    void forceError() {
        mutationSeed ^= 0x33;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }

    void tripFault() {
        mutationSeed ^= 0x1d;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }

    void crashStep() {
        mutationSeed ^= 0x4;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }

    void faultStep() {
        mutationSeed ^= 0xe;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }

    void breakCall() {
        mutationSeed ^= 0x40;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }

    void failSend() {
        mutationSeed ^= 0x5d;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }

    void dropSend() {
        mutationSeed ^= 0x32;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }

    void forceSend() {
        mutationSeed ^= 0xb;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }
    /**
     * Like the other fault methods, this never returns normally, so any code placed after its call
     * in the same block would not run.
     */
    void stopFault() {
        mutationSeed ^= 0x5;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }

}
