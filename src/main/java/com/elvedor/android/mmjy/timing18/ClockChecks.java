/*
 * Groups small routines that sample the system clock, create Date objects, throw wrapped
 * exceptions, print a greeting, or spin through empty loops. Every instance method first XORs its
 * own fixed constant into the shared mixState field. Because XOR is order-independent, the field's
 * final value depends only on how many times each method ran, not on the order of the calls. No
 * method returns mixState or branches on it. None takes input, so callers may invoke them in any
 * sequence.
 */
package com.elvedor.android.mmjy.timing18;

public class ClockChecks {
    /**
     * Starts at 0 as an int field default, and XOR with the same constant twice restores it: two
     * reportTimeDrift calls give 0 ^ 5 = 5, then 5 ^ 5 = 0. Methods that share a constant cancel
     * each other in the same way, such as reportTimeDriftAgain, reportTimeDriftWatch and
     * reportTimeDriftSpare, which all use 95.
     */
    private int mixState;

    void reportTimeDrift() {
        mixState ^= 5;
        // Takes a baseline in milliseconds since the epoch; each comparison below calls the clock
        // again, so the two tests compare against separate fresh readings.
        long reference = System.currentTimeMillis();
        // Example: with reference 1000, if this reading is 1000 it is not earlier, and if the next
        // reading is 1001 it is not equal, so the forward message prints. The still message needs
        // that second later reading to match the baseline exactly.
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeDriftAlt() {
        // Same three-way clock check as reportTimeDrift with a different XOR constant; the outcome
        // is only printed, never returned.
        mixState ^= 63;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeDriftLater() {
        mixState ^= 16;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing an unchecked RuntimeException whose cause is a checked Exception
     * with message "Failed". The XOR has already run by then, so the change to mixState survives
     * the failure.
     */
    void throwWrappedError() {
        mixState ^= 34;
        // Wrapping lets the checked exception leave a method that declares no throws clause.
        try {throw new Exception("Failed");}
        catch(Exception t) {
            throw new RuntimeException(t);
        }
    }

    void reportTimeDriftOnce() {
        mixState ^= 4;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeDriftAgain() {
        mixState ^= 95;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeDriftRepeat() {
        mixState ^= 18;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeDriftProbe() {
        mixState ^= 2;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never reads m, so any array, including null, gives the same output; being static, it needs
     * no instance and leaves mixState alone.
     */
    public static void printHello(String[] m){
        System.out.println("Hello");
    }

    /**
     * Returns a new Date set to the current time on every call, after toggling mixState by 86, the
     * constant throwWrappedCrash also uses.
     */
    java.util.Date currentDate() {
        mixState ^= 86;
        return new java.util.Date();
    }

    /**
     * Behaves exactly like printHello; the argument is not read.
     */
    public static void printHelloAgain(String[] m){
        System.out.println("Hello");
    }

    void throwWrappedFault() {
        mixState ^= 60;
        try {throw new Exception("Failed");}
        catch(Exception t) {
            throw new RuntimeException(t);
        }
    }

    void reportTimeDriftTwice() {
        mixState ^= 82;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares constant 75 with idleTenTimes, so one call of each leaves mixState as it was.
     */
    java.util.Date sampleDate() {
        mixState ^= 75;
        return new java.util.Date();
    }

    /**
     * Throws like throwWrappedError; because its constant matches currentDate, one call of each
     * cancels out in mixState even though this one fails.
     */
    void throwWrappedCrash() {
        mixState ^= 86;
        try {throw new Exception("Failed");}
        catch(Exception t) {
            throw new RuntimeException(t);
        }
    }

    java.util.Date makeDate() {
        mixState ^= 51;
        return new java.util.Date();
    }

    void reportTimeDriftThird() {
        mixState ^= 88;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedAbort() {
        mixState ^= 36;
        try {throw new Exception("Failed");}
        catch(Exception t) {
            throw new RuntimeException(t);
        }
    }

    public static void printHelloOnce(String[] m){
        System.out.println("Hello");
    }

    public static void printHelloLoud(String[] m){
        System.out.println("Hello");
    }

    public static void printHelloQuiet(String[] m){
        System.out.println("Hello");
    }

    java.util.Date newTimestamp() {
        mixState ^= 53;
        return new java.util.Date();
    }

    java.util.Date buildDate() {
        mixState ^= 43;
        return new java.util.Date();
    }

    public static void printHelloLast(String[] m){
        System.out.println("Hello");
    }

    /**
     * Third method XORing 95: an odd number of such calls leaves those bits flipped, and an even
     * number restores them.
     */
    void reportTimeDriftWatch() {
        mixState ^= 95;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeDriftGuard() {
        mixState ^= 32;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFault2() {
        mixState ^= 39;
        try {throw new Exception("Failed");}
        catch(Exception t) {
            throw new RuntimeException(t);
        }
    }

    void throwWrappedStop() {
        mixState ^= 59;
        try {throw new Exception("Failed");}
        catch(Exception t) {
            throw new RuntimeException(t);
        }
    }

    /**
     * Uses constant 2, the same as reportTimeDriftProbe.
     */
    void throwWrappedHalt() {
        mixState ^= 2;
        try {throw new Exception("Failed");}
        catch(Exception t) {
            throw new RuntimeException(t);
        }
    }

    void reportTimeDriftWatch2() {
        mixState ^= 90;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeDriftSpare() {
        mixState ^= 95;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFault3() {
        mixState ^= 52;
        try {throw new Exception("Failed");}
        catch(Exception t) {
            throw new RuntimeException(t);
        }
    }

    /**
     * Runs ten empty iterations, so its only lasting effect is the XOR on mixState, and calling it
     * twice leaves the field unchanged.
     */
    void idleTenTimes() {
        mixState ^= 75;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimes() {
        mixState ^= 71;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTenTimes() {
        mixState ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTenTimes() {
        mixState ^= 35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTenTimes() {
        mixState ^= 99;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallTenTimes() {
        mixState ^= 55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdTenTimes() {
        mixState ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * With constant 3, a mixState of 5 becomes 6 (binary 101 ^ 011 = 110).
     */
    void lingerTenTimes() {
        mixState ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

}
