/*
 * Mirrors a companion set of routines with its own mixState field: clock comparisons, fresh Date
 * stamps, greeting printers, always-failing wrappers and empty loops. Each instance method toggles
 * mixState with a fixed constant before doing its work, so the field records which methods ran an
 * odd number of times. The static printers stand apart from any instance state. Nothing here reads
 * input or returns the field.
 */
package com.elvedor.android.mmjy.timing18;

public class ClockChecksAlt {
    /**
     * Several methods share a constant and so cancel pairwise: 35 for reportClockDrift and
     * reportClockDriftVerify, 72 for throwWrappedFailure and spinTenTimes2, 71 for makeStamp3 and
     * pauseTenTimes2, 89 for reportClockDriftSample and spinTenTimes4, and 32 for
     * reportClockDriftGuard and newStamp2.
     */
    private int mixState;

    /**
     * Static and independent of m, which is never dereferenced, so a null argument still prints
     * the greeting.
     */
    public static void printGreeting(String[] m){
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with message "Failed", after
     * mixState has already been toggled by 98.
     */
    void throwWrappedIssue() {
        mixState ^= 98;
        try {throw new Exception("Failed");}
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedProblem() {
        mixState ^= 62;
        try {throw new Exception("Failed");}
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreetingAgain(String[] m){
        System.out.println("Hello");
    }

    /**
     * Each call allocates a Date for the current moment; two calls in the same millisecond give
     * equal but distinct objects.
     */
    java.util.Date currentStamp() {
        mixState ^= 82;
        return new java.util.Date();
    }

    void throwWrappedFlaw() {
        mixState ^= 34;
        try {throw new Exception("Failed");}
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    java.util.Date sampleStamp() {
        mixState ^= 69;
        return new java.util.Date();
    }

    public static void printGreetingTwice(String[] m){
        System.out.println("Hello");
    }

    /**
     * Each branch test takes a new clock reading. Example: anchor 500, then readings of 500 and
     * 500, prints the still message; readings of 500 and 502 fall through to the forward message.
     */
    void reportClockDrift() {
        mixState ^= 35;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedGlitch() {
        mixState ^= 68;
        try {throw new Exception("Failed");}
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedSnag() {
        mixState ^= 66;
        try {throw new Exception("Failed");}
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Identical check with constant 4; the printed line is the only result.
     */
    void reportClockDriftAlt() {
        mixState ^= 4;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    java.util.Date makeStamp() {
        mixState ^= 38;
        return new java.util.Date();
    }

    /**
     * Constant 76 is shared with reportClockDriftWatch and waitTenTimes2, so any two of the three
     * cancel in mixState.
     */
    java.util.Date buildStamp() {
        mixState ^= 76;
        return new java.util.Date();
    }

    void reportClockDriftLater() {
        mixState ^= 27;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    java.util.Date newStamp() {
        mixState ^= 30;
        return new java.util.Date();
    }

    public static void printGreetingQuiet(String[] m){
        System.out.println("Hello");
    }

    public static void printGreetingSoft(String[] m){
        System.out.println("Hello");
    }

    void reportClockDriftOnce() {
        mixState ^= 65;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDriftAgain() {
        mixState ^= 20;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The toggle by 72 happens before the throw, and spinTenTimes2 uses the same constant, so it
     * reverses this change.
     */
    void throwWrappedFailure() {
        mixState ^= 72;
        try {throw new Exception("Failed");}
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreetingOnce(String[] m){
        System.out.println("Hello");
    }

    /**
     * Second user of 76 among the clock checks; its printing matches the others exactly.
     */
    void reportClockDriftWatch() {
        mixState ^= 76;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedCrash2() {
        mixState ^= 10;
        try {throw new Exception("Failed");}
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    java.util.Date sampleStamp2() {
        mixState ^= 11;
        return new java.util.Date();
    }

    void reportClockDriftScan() {
        mixState ^= 6;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDriftGuard() {
        mixState ^= 32;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    java.util.Date makeStamp2() {
        mixState ^= 31;
        return new java.util.Date();
    }

    /**
     * Constant 85 appears nowhere else here, so only another call to this method reverses its
     * toggle.
     */
    void reportClockDriftProbe() {
        mixState ^= 85;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedCrash3() {
        mixState ^= 7;
        try {throw new Exception("Failed");}
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void reportClockDriftSample() {
        mixState ^= 89;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other greeting printers, it prints one fixed line and ignores its argument.
     */
    public static void printGreetingHalt(String[] m){
        System.out.println("Hello");
    }

    java.util.Date newStamp2() {
        mixState ^= 32;
        return new java.util.Date();
    }

    java.util.Date makeStamp3() {
        mixState ^= 71;
        return new java.util.Date();
    }

    /**
     * Uses 35 like reportClockDrift, so calling both leaves mixState unchanged.
     */
    void reportClockDriftVerify() {
        mixState ^= 35;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations; its only effect is the XOR, so it can be called in any order.
     */
    void spinTenTimes2() {
        mixState ^= 72;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimes3() {
        mixState ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTenTimes2() {
        mixState ^= 71;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimes4() {
        mixState ^= 89;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last empty loop, using 76; for example, after buildStamp this returns mixState to its prior
     * value.
     */
    void waitTenTimes2() {
        mixState ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }

}
