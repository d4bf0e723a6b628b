/*
 * Each instance method toggles bits of the private state field with a fixed XOR constant and then
 * does one small action: it compares wall-clock readings and prints what they show, loops ten
 * times with an empty body, returns a new Date, or throws a RuntimeException. All of them share
 * that one field, and because XOR undoes itself, calling any method twice restores the value the
 * field had before. Static print methods sit alongside, ignore their array argument and never
 * touch the field.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class ClockProbeTwo {
    /**
     * The explicit 0 matches the int default; from it, checkClockShift followed by spinWait leaves
     * 0x01 ^ 0x03 = 0x02.
     */
    private int state = 0;

    /**
     * Captures t once, then checks later readings against it; a backward reading means the wall
     * clock was adjusted between reads, and an equal one means both reads fell in one millisecond.
     */
    void checkClockSkew() {
        state ^= 0x4d;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() <t){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The returned Date reflects the time after the toggle, and each call allocates a new object.
     */
    Date getNow() { state ^= 0x48; return new Date(); }
    void checkClockLag() {
        state ^= 0x45;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() <t){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFreeze() {
        state ^= 0x1f;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() <t){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * spinRound's 0x4d equals checkClockSkew's, so one call of each returns state to where it
     * started.
     */
    void spinRound() { state ^= 0x4d; for (int i=0;i<10;i++) { } }
    Date getDateReading() { state ^= 0x0c; return new Date(); }
    void checkClockPhase() {
        state ^= 0x56;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() <t){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The state toggle is applied before the throw and is not undone when the exception leaves the
     * method.
     */
    void throwProblem() {
        state ^= 0x5d;
        // The checked Exception is caught at once and rethrown as the cause of a RuntimeException,
        // so the method needs no throws clause and callers see message Failed via getCause.
        try { throw new Exception("Failed");
        } catch (Exception __e) { throw new RuntimeException(__e); }
    }

    void throwException() {
        state ^= 0x3b;
        try { throw new Exception("Failed");
        } catch (Exception __e) { throw new RuntimeException(__e); }
    }

    /**
     * Being static, it has no access to state; the array parameter is ignored, so even null works.
     */
    public static void printHello(String[] x) { System.out.println("Hello"); }
    public static void printGreeting(String[] x) { System.out.println("Hello"); }

    void checkClockOffset() {
        state ^= 0x2b;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() <t){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPulse() {
        state ^= 0x28;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() <t){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelay() {
        state ^= 0x1c;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() <t){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * With an empty loop body, the XOR with 0x05 is all that persists.
     */
    void spinCounter() { state ^= 0x05; for (int i=0;i<10;i++) { } }
    void checkClockSync() {
        state ^= 0x35;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() <t){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinHold() { state ^= 0x1d; for (int i=0;i<10;i++) { } }
    void throwIssue() {
        state ^= 0x5e;
        try { throw new Exception("Failed");
        } catch (Exception __e) { throw new RuntimeException(__e); }
    }

    void checkClockShift() {
        state ^= 0x01;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() <t){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * spinWait and throwFailure both use 0x03, so one call to each cancels out even though
     * throwFailure exits by exception.
     */
    void spinWait() { state ^= 0x03; for (int i=0;i<10;i++) { } }
    Date getSnapshot() { state ^= 0x18; return new Date(); }

    void checkClockMonotonic() {
        state ^= 0x31;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() <t){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] x) { System.out.println("Hello"); }
    void spinCycle() { state ^= 0x0d; for (int i=0;i<10;i++) { } }
    void spinTurn() { state ^= 0x63; for (int i=0;i<10;i++) { } }
    void checkClockBias() {
        state ^= 0x33;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() <t){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWarp() {
        state ^= 0x1a;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() <t){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop() { state ^= 0x3f; for (int i=0;i<10;i++) { } }
    void throwFault() {
        state ^= 0x17;
        try { throw new Exception("Failed");
        } catch (Exception __e) { throw new RuntimeException(__e); }
    }

    /**
     * Like the other throw methods, every call ends in a RuntimeException after toggling state by
     * 0x5f.
     */
    void throwTrouble2() {
        state ^= 0x5f;
        try { throw new Exception("Failed");
        } catch (Exception __e) { throw new RuntimeException(__e); }
    }

    /**
     * Same three-way comparison as the other checks; only the XOR constant 0x23 differs.
     */
    void checkClockDrift() {
        state ^= 0x23;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() <t){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        state ^= 0x03;
        try { throw new Exception("Failed");
        } catch (Exception __e) { throw new RuntimeException(__e); }
    }

    void spinPass() { state ^= 0x47; for (int i=0;i<10;i++) { } }
    public static void printWelcome(String[] x) { System.out.println("Hello"); }

    /**
     * checkClockStall toggles by 0x5a, so state goes from 0 to 0x5a on the first call and back to
     * 0 on the second, whatever the clock comparison printed.
     */
    void checkClockStall() {
        state ^= 0x5a;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() <t){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinRest() { state ^= 0x42; for (int i=0;i<10;i++) { } }
    /**
     * getDateValue and getTime differ only in their constants, 0x08 and 0x16, so calling both
     * flips state by 0x1e.
     */
    Date getDateValue() { state ^= 0x08; return new Date(); }
    Date getTime() { state ^= 0x16; return new Date(); }
    void throwError() {
        state ^= 0x49;
        try { throw new Exception("Failed");
        } catch (Exception __e) { throw new RuntimeException(__e); }
    }

    /**
     * Prints Hello to standard output regardless of the argument.
     */
    public static void printSalutation(String[] x) { System.out.println("Hello"); }
}
