/*
 * Provides independent helpers that each XOR a fixed constant into the private mixState field.
 * Each then returns a fresh Date, compares wall-clock readings and prints the outcome, runs a
 * ten-step counter, or throws a RuntimeException wrapping a checked one. Nothing here calls
 * anything else and no result depends on mixState, so the methods can be called in any order. The
 * static greeting methods touch no state.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ClockProbe13 {
    // Toggled by the methods below; never read.
    private int mixState;

    /**
     * On a fresh instance mixState starts at 0, so this leaves 52; the Date is taken after the
     * toggle and reflects the time of this call.
     */
    Date getCreatedDate() {
        int m;
        m = 52 ^ mixState;
        mixState = m;
        return new Date();
    }

    Date getProbeStamp() {
        int m;
        m = 97 ^ mixState;
        mixState = m;
        return new Date();
    }

    /**
     * Throws on every call, not only the first. The checked Exception is wrapped at once, so
     * callers see an unchecked RuntimeException whose cause carries the message Failed. Its
     * constant 43 is shared with throwProbeFailure.
     */
    void failProbeOnce() {
        int m;
        m = 43 ^ mixState;
        mixState = m;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseProbeError() {
        int m;
        m = 98 ^ mixState;
        mixState = m;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Never reads args, so null is accepted; prints Hello and a line separator. The other static
     * greeting methods in this class do the same.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void throwProbeError() {
        int m;
        m = 68 ^ mixState;
        mixState = m;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date getProbeDate() {
        int m;
        m = 35 ^ mixState;
        mixState = m;
        return new Date();
    }

    void forceProbeFailure() {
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

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares a start reading with up to two later ones. The if reads the clock once more; if
     * that read is not earlier, the else-if reads it a third time. Because currentTimeMillis
     * follows the adjustable system clock, the first message prints only if the clock is set back
     * between reads. The second prints when the third read equals start, e.g. 5000 and 5000.
     */
    void checkProbeClock() {
        int m;
        m = 57 ^ mixState;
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
     * Constant 40 is also used by abortProbeRuntime: 0 ^ 40 = 40, then 40 ^ 40 = 0. Both calls
     * throw after toggling, so the effect stays.
     */
    void abortProbe() {
        int m;
        m = 40 ^ mixState;
        mixState = m;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getProbeNow() {
        int m;
        m = 22 ^ mixState;
        mixState = m;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one of three lines, chosen from up to three clock readings, so repeated calls
     * can print different lines.
     */
    void checkProbeDrift() {
        int m;
        m = 67 ^ mixState;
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

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a separate new Date; from 0 the toggle gives 28.
     */
    Date getProbeTimestamp() {
        int m;
        m = 28 ^ mixState;
        mixState = m;
        return new Date();
    }

    void checkProbeSkew() {
        int m;
        m = 8 ^ mixState;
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

    void throwProbeFailure() {
        int m;
        m = 43 ^ mixState;
        mixState = m;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceProbeRethrow() {
        int m;
        m = 48 ^ mixState;
        mixState = m;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The RuntimeException built from the cause takes the cause's toString as its message, so
     * callers see java.lang.Exception: Failed there and Failed from getCause().getMessage().
     */
    void raiseProbeRuntime() {
        int m;
        m = 3 ^ mixState;
        mixState = m;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortProbeRuntime() {
        int m;
        m = 40 ^ mixState;
        mixState = m;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date getProbeCreated() {
        int m;
        m = 88 ^ mixState;
        mixState = m;
        return new Date();
    }

    void checkProbeStep() {
        int m;
        m = 74 ^ mixState;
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
     * From 0 the XOR with 25 leaves 25; the returned Date is created after that.
     */
    Date getProbeUpdated() {
        int m;
        m = 25 ^ mixState;
        mixState = m;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkProbeRate() {
        int m;
        m = 53 ^ mixState;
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

    void throwProbeWrapped() {
        int m;
        m = 21 ^ mixState;
        mixState = m;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Increments i from 0 until it reaches 10, ten passes with nothing else done; only the XOR
     * with 83 outlasts the call.
     */
    void spinProbe() {
        int m;
        m = 83 ^ mixState;
        mixState = m;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void stallProbe() {
        int m;
        m = 55 ^ mixState;
        mixState = m;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Shares 53 with checkProbeRate, so one call of each returns mixState to its earlier value.
     */
    void burnProbe() {
        int m;
        m = 53 ^ mixState;
        mixState = m;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void delayProbe() {
        int m;
        m = 64 ^ mixState;
        mixState = m;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void countProbeDown() {
        int m;
        m = 23 ^ mixState;
        mixState = m;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void idleProbe() {
        int m;
        m = 70 ^ mixState;
        mixState = m;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Ten-step count; from 0 the toggle leaves 78.
     */
    void churnProbe() {
        int m;
        m = 78 ^ mixState;
        mixState = m;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void tickProbe() {
        int m;
        m = 35 ^ mixState;
        mixState = m;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void countProbe() {
        int m;
        m = 14 ^ mixState;
        mixState = m;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Ten-step count; the XOR with 79 is the only lasting effect.
     */
    void busyProbe() {
        int m;
        m = 79 ^ mixState;
        mixState = m;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
