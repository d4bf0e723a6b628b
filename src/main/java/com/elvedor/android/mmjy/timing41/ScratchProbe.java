/*
 * Groups independent helpers that toggle the private mixState field with XOR and then do one small
 * task. Each either returns a new Date for the current time, compares successive wall-clock
 * readings and prints one of three lines, counts to ten, or throws a wrapped exception. No method
 * calls another or reads mixState, so call order affects nothing but that field. The static
 * methods only print Hello.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ScratchProbe {
    // Toggled by the methods below; never read.
    private int mixState;

    /**
     * Always throws: the checked Exception is caught immediately and rethrown as a
     * RuntimeException with it as the cause, so no throws clause is needed. From 0 the toggle
     * leaves 62.
     */
    void throwScratch() {
        int m;
        m = 62 ^ mixState;
        mixState = m;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date for the current millisecond; separate calls never share an object. From
     * 0 mixState becomes 54.
     */
    Date getScratchDate() {
        int m;
        m = 54 ^ mixState;
        mixState = m;
        return new Date();
    }

    /**
     * Reads the clock as start, then reads it again for each test. The first message needs the
     * system clock to be set back between reads. The second needs the third reading to equal
     * start, e.g. 7000 then 7000. Any later third reading prints the last line, even if the second
     * reading was equal.
     */
    void checkScratchClock() {
        int m;
        m = 6 ^ mixState;
        mixState = m;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkScratchDrift() {
        int m;
        m = 91 ^ mixState;
        mixState = m;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never reads args, so null or empty arrays are accepted; writes Hello and a line separator to
     * standard output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date getScratchNow() {
        int m;
        m = 83 ^ mixState;
        mixState = m;
        return new Date();
    }

    void rethrowScratch() {
        int m;
        m = 13 ^ mixState;
        mixState = m;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 85 like checkScratchSkew; after one call of each, 0 ^ 85 ^ 85 = 0, even though this
     * method then throws.
     */
    void forceScratchFailure() {
        int m;
        m = 85 ^ mixState;
        mixState = m;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseScratchFailure() {
        int m;
        m = 22 ^ mixState;
        mixState = m;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The same three-read comparison as checkScratchClock; only the XOR constant differs.
     */
    void checkScratchSkew() {
        int m;
        m = 85 ^ mixState;
        mixState = m;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getScratchTimestamp() {
        int m;
        m = 71 ^ mixState;
        mixState = m;
        return new Date();
    }

    /**
     * Shares 10 with pauseScratch, so calling both restores mixState; from 0 this alone leaves 10.
     */
    Date getScratchCreated() {
        int m;
        m = 10 ^ mixState;
        mixState = m;
        return new Date();
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Up to three clock readings decide which single line is printed, so the output can vary
     * between calls.
     */
    void checkScratchStep() {
        int m;
        m = 88 ^ mixState;
        mixState = m;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 20 with delayScratch; from 0, calling both ends at 0 again.
     */
    Date getScratchUpdated() {
        int m;
        m = 20 ^ mixState;
        mixState = m;
        return new Date();
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void checkScratchPhase() {
        int m;
        m = 12 ^ mixState;
        mixState = m;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints one line from the start-versus-later comparison; from 0 the XOR with 52 leaves 52.
     */
    void checkScratchRate() {
        int m;
        m = 52 ^ mixState;
        mixState = m;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call creates a new Date after toggling with 41, so two calls in a row return distinct
     * objects that may hold equal times.
     */
    Date getScratchMoment() {
        int m;
        m = 41 ^ mixState;
        mixState = m;
        return new Date();
    }

    Date getScratchInstant() {
        int m;
        m = 66 ^ mixState;
        mixState = m;
        return new Date();
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same comparison again; the XOR with 7 keeps mixState within 0..127, since every constant in
     * this class is below 128.
     */
    void checkScratchOrder() {
        int m;
        m = 7 ^ mixState;
        mixState = m;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkScratchWindow() {
        int m;
        m = 9 ^ mixState;
        mixState = m;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkScratchOffset() {
        int m;
        m = 70 ^ mixState;
        mixState = m;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the current time as a new Date; from 0 the XOR with 80 leaves 80.
     */
    Date getScratchDay() {
        int m;
        m = 80 ^ mixState;
        mixState = m;
        return new Date();
    }

    void checkScratchTiming() {
        int m;
        m = 17 ^ mixState;
        mixState = m;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * From 0 the toggle gives 98; the returned Date reflects the moment of the call, not any fixed
     * epoch value.
     */
    Date getScratchEpoch() {
        int m;
        m = 98 ^ mixState;
        mixState = m;
        return new Date();
    }

    Date getScratchStamp() {
        int m;
        m = 35 ^ mixState;
        mixState = m;
        return new Date();
    }

    /**
     * Counts i from 0 up to 10 with no other effect. spinScratch and stallScratch both XOR 72, so
     * calling them back to back leaves mixState where it started.
     */
    void spinScratch() {
        int m;
        m = 72 ^ mixState;
        mixState = m;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void stallScratch() {
        int m;
        m = 72 ^ mixState;
        mixState = m;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Ten increments, then returns; from 0 the only lasting change is mixState becoming 78.
     */
    void burnScratch() {
        int m;
        m = 78 ^ mixState;
        mixState = m;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void delayScratch() {
        int m;
        m = 20 ^ mixState;
        mixState = m;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseScratch() {
        int m;
        m = 10 ^ mixState;
        mixState = m;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Ten-step count; the XOR with 29 is the only effect that remains.
     */
    void idleScratch() {
        int m;
        m = 29 ^ mixState;
        mixState = m;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void churnScratch() {
        int m;
        m = 92 ^ mixState;
        mixState = m;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void tickScratch() {
        int m;
        m = 26 ^ mixState;
        mixState = m;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * The loop ends when i reaches 10; from 0, mixState ends at 97, which getScratchStamp's 35
     * would turn into 66.
     */
    void busyScratch() {
        int m;
        m = 97 ^ mixState;
        mixState = m;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
