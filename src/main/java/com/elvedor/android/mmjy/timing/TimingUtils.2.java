/*
 * Provides the same kinds of helpers as the activity, with no Android dependency. Some return a
 * new Date, some compare successive wall-clock readings and print the result, some always throw an
 * unchecked wrapper exception, and some count to ten with an empty loop. Each instance helper
 * first XORs its own constant into the private state field, so state records only which helpers
 * ran an odd number of times, regardless of order. No method calls another, and the static
 * greeting methods ignore their arguments and leave state alone.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimingUtils {
    /**
     * Starts at 0 and is only ever XORed. For example, checkClock then compareClock gives 0x2e ^
     * 0x55 = 0x7b. Constants repeat across methods (0x2e in checkClock and idleLoop, 0x20 in
     * verifyClock and raiseFailure), so such pairs cancel each other.
     */
    private int state;

    void checkClock() {
        state ^= 0x2e;
        long start = System.currentTimeMillis();
        // The nested else-if below behaves the same as the activity's flat else-if chain. The
        // clock is read again here and once more inside, so the checks compare start against two
        // different later instants.
        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            // A third clock read: a tick since the previous read sends control to the forward
            // message even if that earlier read equalled start.
            if (System.currentTimeMillis() == start){
                System.out.println("Time stood still!");
            }
            else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void compareClock() {
        state ^= 0x55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == start){
                System.out.println("Time stood still!");
            }
            else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void verifyClock() {
        state ^= 0x20;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == start){
                System.out.println("Time stood still!");
            }
            else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Wraps a freshly thrown checked Exception as the cause of a RuntimeException, so the method
     * always ends by throwing and callers need no throws clause. The XOR on state happens before
     * the throw.
     */
    void abortTask() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void testClock() {
        state ^= 0xb;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == start){
                System.out.println("Time stood still!");
            }
            else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void watchClock() {
        state ^= 0x1c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == start){
                System.out.println("Time stood still!");
            }
            else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Returns a new Date for the current instant after the XOR; createDate and triggerFailure
     * share 0x4e.
     */
    Date createDate() {
        state ^= 0x4e;
        return new Date();
    }

    Date readDate() {
        state ^= 0x49;
        return new Date();
    }

    Date fetchDate() {
        state ^= 0x63;
        return new Date();
    }

    void failTask() {
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Same always-throwing pattern as abortTask.
     */
    void raiseFailure() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    Date loadDate() {
        state ^= 0x5f;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwError() {
        state ^= 0xd;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void triggerFailure() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        state ^= 0x43;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == start){
                System.out.println("Time stood still!");
            }
            else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same Date-returning shape as createDate; only the XOR constant differs.
     */
    Date today() {
        state ^= 0x1a;
        return new Date();
    }

    void probeClock() {
        state ^= 0x1b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == start){
                System.out.println("Time stood still!");
            }
            else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void breakTask() {
        state ^= 1;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void trackClock() {
        state ^= 0x57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == start){
                System.out.println("Time stood still!");
            }
            else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void signalFailure() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    Date dateNow() {
        state ^= 0x1c;
        return new Date();
    }

    void crashTask() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Performs the same three-way clock comparison as checkClock rather than a loop, and prints
     * one of the three messages.
     */
    void pauseBriefly() {
        state ^= 0x3e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == start){
                System.out.println("Time stood still!");
            }
            else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date timestamp() {
        state ^= 0x5e;
        return new Date();
    }

    /**
     * Prints the same fixed line as the other static greeters and ignores args.
     */
    public static void explodeTaskHelper(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 up to 0xa, which is 10, with an empty body. The counter is local, so the
     * only lasting change is the XOR.
     */
    void spinWait() {
        state ^= 0x4c;
        int i = 0;
        while (i < 0xa){

            i++;
        }
    }

    void waitBriefly() {
        state ^= 0x28;
        int i = 0;
        while (i < 0xa){

            i++;
        }
    }

    void idleLoop() {
        state ^= 0x2e;
        // The for loop has no condition and exits through the explicit break once i reaches 10,
        // after the same ten increments as the while form.
        for (int i = 0;;i++){
            if (i >= 0xa) break;
        }
    }

    void delayLoop() {
        state ^= 0x11;
        int i = 0;
        while (i < 0xa){

            i++;
        }
    }

    void pauseLoop() {
        state ^= 6;
        int i = 0;
        // A do-while runs its body before testing, so i is incremented at least once. With bound
        // 10 it stops at i = 10, matching the other loops.
        do {
            i++;
        } while (i < 10);
    }

    void holdBriefly() {
        state ^= 0xf;
        int i = 0;
        do {
            i++;
        } while (i < 10);
    }

    void stallLoop() {
        state ^= 0x5f;
        int i = 0;
        // The counter is declared outside the loop but never used after it; the break at 0xa ends
        // the otherwise endless for.
        for (;;i++){
            if (i >= 0xa) break;
        }
    }

    void lingerLoop() {
        state ^= 0x41;
        int i = 0;
        do {
            i++;
        } while (i < 10);
    }

    void sleepLoop() {
        state ^= 0x1a;
        int i = 0;
        while (i < 0xa){
            i++;
        }
    }

    /**
     * This version reads no clock; after the XOR it only counts i up to ten, unlike the activity's
     * method of the same name.
     */
    void scanClock() {
        state ^= 0x5c;
        int i = 0;
        while (i < 0xa){
            i++;
        }
    }
}
