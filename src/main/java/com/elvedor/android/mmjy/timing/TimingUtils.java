/*
 * A plain helper class with no Android dependency that groups wall-clock comparisons printed to
 * standard output, fresh Date factories, methods that always throw a wrapped exception, static
 * Hello printers and empty loops. Every instance method first XORs its own constant into the one
 * private int field; the static printers are the only members that leave it alone. The methods are
 * independent of each other, so no call order is required. Several methods share a constant, so
 * their toggles cancel each other.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimingUtils {
    /**
     * Begins at 0. checkClock1, checkClock8 and checkClock9 all use 0x38, so calling any two of
     * them restores the earlier value. emptyLoop1 and checkClock2 both use 0x63 and cancel the
     * same way.
     */
    private int state;

    /**
     * Compares a baseline reading against two later, separate readings and prints which case it
     * saw. The branches are tested in order, so exactly one line prints per call.
     */
    void checkClock1() {
        state ^= 0x38;
        long msStart = System.currentTimeMillis();

        // A later read can be smaller than msStart only if the system clock was moved back,
        // because currentTimeMillis tracks wall time rather than elapsed time.
        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            // Reached only when the second read was not earlier and the third read equals msStart
            // to the millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and argument-free in effect: args is never read, so any value, including null, prints
     * the same line.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Cannot complete normally. The checked Exception thrown inside the try is caught at once and
     * rethrown as the cause of an unchecked RuntimeException, after state has been toggled.
     */
    void throwWrapped1() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock2() {
        state ^= 0x63;
        long msStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new mutable Date set to the current time on each call, so the caller owns the
     * returned object.
     */
    Date currentDate1() {
        state ^= 0x2a;
        return new Date();
    }

    void checkClock3() {
        state ^= 0x44;
        long msStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped2() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock4() {
        state ^= 0x4f;
        long msStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock5() {
        state ^= 0x2e;
        long msStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6() {
        state ^= 0x2c;
        long msStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped4() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock7() {
        state ^= 0x29;
        long msStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock8() {
        state ^= 0x38;
        long msStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        state ^= 0x17;
        return new Date();
    }

    Date currentDate3() {
        state ^= 0x46;
        return new Date();
    }

    Date currentDate4() {
        state ^= 0x56;
        return new Date();
    }

    /**
     * Its constant 0x38 matches checkClock1 and checkClock8, so running all three once leaves
     * state toggled by 0x38 a single time.
     */
    void checkClock9() {
        state ^= 0x38;
        long msStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClock10() {
        state ^= 0x50;
        long msStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        state ^= 0x0b;
        return new Date();
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void checkClock11() {
        state ^= 0x19;
        long msStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        state ^= 0x08;
        return new Date();
    }

    Date currentDate7() {
        state ^= 0x5c;
        return new Date();
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped5() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        state ^= 0x36;
        return new Date();
    }

    Date currentDate9() {
        state ^= 0x4b;
        return new Date();
    }

    void checkClock12() {
        state ^= 0x49;
        long msStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void checkClock13() {
        state ^= 0x0e;
        long msStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The constant 0x63 equals checkClock2's, so this loop followed by checkClock2 leaves state
     * unchanged. The loop itself does ten empty iterations.
     */
    void emptyLoop1() {
        state ^= 0x63;
        for (int i = 0; i < 10; i++) {}
    }

    void emptyLoop2() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++) {}
    }

    void emptyLoop3() {
        state ^= 0x0e;
        for (int i = 0; i < 10; i++) {}
    }

    void emptyLoop4() {
        state ^= 0x48;
        for (int i = 0; i < 10; i++) {}
    }

    void emptyLoop5() {
        state ^= 0x03;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Flips state by 0x09 and then runs ten iterations that change nothing else.
     */
    void emptyLoop6() {
        state ^= 0x09;
        for (int i = 0; i < 10; i++) {}
    }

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
