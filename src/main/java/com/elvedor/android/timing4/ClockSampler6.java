/*
 * Repeats the same pattern under a field named scrambleSalt: each instance method first XORs it
 * with a fixed constant, then either checks the ordering of clock readings, returns a new Date,
 * throws a wrapped exception, or runs an empty ten-step loop. The static methods print "Hello" and
 * are independent of any instance. No method reads a result from another, so they can be called in
 * any order. The only link between them is the shared field, whose value after a series of calls
 * is the XOR of the constants of the methods called an odd number of times.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ClockSampler6 {
    /**
     * For example, recordDate (72) then currentInstant (67) takes it from 0 to 72, then to 72 ^ 67
     * = 11. It is private and only XORed, so nothing outside this class sees it.
     */
    private int scrambleSalt;
    /**
     * A static method with an unread String[] parameter, so it runs the same for any argument,
     * including null.
     */
    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }
    Date recordDate() {
        scrambleSalt ^= 72;
        // The XOR happens before the Date is built, so the field is already updated when the
        // caller receives the result.
        return new Date();
    }
    void throwNestedFault() {
        scrambleSalt ^= 56;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Every call ends here. The caller must catch RuntimeException, or let it propagate,
            // and can reach the "Failed" Exception through getCause().
            throw new RuntimeException(e);
        }
    }
    void raiseNestedFault() {
        scrambleSalt ^= 68;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockGap() {
        scrambleSalt ^= 53;
        // t0 is taken once; each branch test below calls currentTimeMillis again.
        long t0 = System.currentTimeMillis();

        // Negative movement only comes from the wall clock being adjusted between the two reads.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0 ) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockBias() {
        scrambleSalt ^= 62;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0 ) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printPreamble(String[] args) {
        System.out.println("Hello");
    }
    void throwAggregate() {
        scrambleSalt ^= 59;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }
    void rethrowWrapped() {
        scrambleSalt ^= 88;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printRecap(String[] args) {
        System.out.println("Hello");
    }
    void throwDeepFault() {
        scrambleSalt ^= 92;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printClosing(String[] args) {
        System.out.println("Hello");
    }
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }
    Date currentInstant() {
        scrambleSalt ^= 67;
        return new Date();
    }
    void checkClockSkip() {
        scrambleSalt ^= 39;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0 ) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date stampDate() {
        scrambleSalt ^= 71;
        return new Date();
    }
    public static void printOutro(String[] args) {
        System.out.println("Hello");
    }
    void propagateLinked() {
        scrambleSalt ^= 18;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateNow() {
        // Shares 28 with burnRounds, so one call to each leaves scrambleSalt unchanged.
        scrambleSalt ^= 28;
        return new Date();
    }
    Date nextDate() {
        scrambleSalt ^= 38;
        return new Date();
    }
    Date sampleMoment() {
        scrambleSalt ^= 95;
        return new Date();
    }
    void checkClockHold() {
        scrambleSalt ^= 47;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0 ) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDrag() {
        scrambleSalt ^= 42;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0 ) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date provideDate() {
        scrambleSalt ^= 69;
        return new Date();
    }
    Date stampInstant() {
        scrambleSalt ^= 40;
        return new Date();
    }
    void throwAndWrap() {
        scrambleSalt ^= 98;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Wraps rather than declares the checked Exception, so this method's signature has no
            // throws clause.
            throw new RuntimeException(e);
        }
    }
    Date marshalDate() {
        scrambleSalt ^= 81;
        return new Date();
    }
    void failAggregate() {
        scrambleSalt ^= 83;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockSlip() {
        scrambleSalt ^= 100;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0 ) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseAggregate() {
        // Uses 54, as idleRounds does, so the pair cancels. The flip here is applied even though
        // the method exits by throwing.
        scrambleSalt ^= 54;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockWarp() {
        scrambleSalt ^= 77;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0 ) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockFlow() {
        scrambleSalt ^= 79;
        // Same three-way check as the other clock methods; only the constant, 79, differs.
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0 ) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void idleRounds() {
        scrambleSalt ^= 54;
        // An empty fixed-length loop, so the 54 applied above is the method's only effect.
        for(int i=0; i<10; i++) {}
    }
    void spinRounds() {
        scrambleSalt ^= 9;
        for(int i=0; i<10; i++) {}
    }
    void tickRounds() {
        scrambleSalt ^= 1;
        for(int i=0; i<10; i++) {}
    }
    void pauseRounds() {
        scrambleSalt ^= 11;
        for(int i=0; i<10; i++) {}
    }
    void waitRounds() {
        scrambleSalt ^= 19;
        for(int i=0; i<10; i++) {}
    }
    void burnRounds() {
        // Reverses a flip left by dateNow, since both use 28.
        scrambleSalt ^= 28;
        for(int i=0; i<10; i++) {}
    }
    void stallRounds() {
        scrambleSalt ^= 14;
        // Like the other loop methods: XOR with 14, then ten empty iterations with no result.
        for(int i=0; i<10; i++) {}
    }
}
