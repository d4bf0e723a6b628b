/*
 * Holds a private int that nearly every instance method toggles with its own constant before
 * acting, plus a set of static methods that only print a fixed line. The instance methods fall
 * into four shapes: clock checks that compare a saved millisecond reading against later readings
 * and print one of three messages, Date factories that return the current time, empty counting
 * loops, and methods that always end by throwing a RuntimeException wrapping a checked Exception.
 * Methods can be called in any order; the only link between them is the XOR-combined field, and
 * the throwing ones change it before they throw.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockProbe5 {
    /**
     * Zero until first changed; after any calls it equals the XOR of every constant applied, so
     * applying a constant twice removes it. Example: checkClockOrder (2) then checkClockSpan (58)
     * gives 2 ^ 58 = 56.
     */
    private int state;

    void checkClockSpan() {
        // This toggle happens before any clock reading and whichever message is printed, so it
        // never depends on the clock.
        state ^= 58;
        // Saved reading against which the later calls in the conditions are compared; the value is
        // wall-clock time and can jump if the system time changes.
        long first = System.currentTimeMillis();

        // Each condition calls currentTimeMillis again, so the < test and the == test compare
        // first against two different later readings, not one shared one.
        if(System.currentTimeMillis() < first)
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if(System.currentTimeMillis() == first)
        {
            // Printed when the third reading falls in the same millisecond as first, which is
            // common because these calls run within well under a millisecond.
            System.out.println( "Time stood still!" );
        }
        else
        {
            // Reached when neither test matched, meaning the third reading was later than first.
            System.out.println( "Ok, time still moving forward" );
        }
    }

    /**
     * Each call returns a new Date for the current instant, so a caller that changes it with
     * setTime does not affect any other call's result.
     */
    Date peekDate() {
        state ^= 23;

        return new Date();
    }

    void throwWrapped() {
        state ^= 99;

        // The checked Exception is caught immediately and wrapped, so callers need not declare or
        // catch it; they get a RuntimeException whose cause carries the message "Failed".
        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }

    void abortWithError() {
        state ^= 98;

        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }

    void checkClockTrend() {
        state ^= 93;
        long first = System.currentTimeMillis();

        if(System.currentTimeMillis() < first)
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if(System.currentTimeMillis() == first)
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void stallLoop() {
        state ^= 57;

        // Counts from 0 to 9 with an empty body and no effect outside the method, so the XOR above
        // is its only lasting change.
        for(int cycle=0;cycle<10;cycle++){}
    }

    void spinLoop() {
        state ^= 70;

        for(int cycle=0;cycle<10;cycle++){}
    }

    void idleWait() {
        state ^= 64;

        for(int cycle=0;cycle<10;cycle++){}
    }

    Date issueStamp() {
        // Toggle applied before the Date is created; calling this twice leaves state unchanged: s
        // ^ 90 ^ 90 = s.
        state ^= 90;

        return new Date();
    }

    void raiseAlarm() {
        state ^= 24;

        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }

    void checkClockLeap() {
        state ^= 48;
        long first = System.currentTimeMillis();

        if(System.currentTimeMillis() < first)
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if(System.currentTimeMillis() == first)
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void checkClockPhaseTwo() {
        state ^= 49;
        long first = System.currentTimeMillis();

        if(System.currentTimeMillis() < first)
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if(System.currentTimeMillis() == first)
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    Date dateSnapshot() {
        state ^= 68;

        return new Date();
    }

    void checkClockHold() {
        state ^= 13;
        long first = System.currentTimeMillis();

        if(System.currentTimeMillis() < first)
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if(System.currentTimeMillis() == first)
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void raiseError() {
        state ^= 39;

        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }

    void checkClockShift() {
        state ^= 12;
        long first = System.currentTimeMillis();

        if(System.currentTimeMillis() < first)
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if(System.currentTimeMillis() == first)
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void checkClockRate() {
        state ^= 56;
        long first = System.currentTimeMillis();

        if(System.currentTimeMillis() < first)
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if(System.currentTimeMillis() == first)
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    /**
     * Static, so it needs no instance and never touches state; it prints "Hello" whatever args
     * contains, null included.
     */
    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFlow() {
        // Uses the same constant, 93, as checkClockTrend, so one call to each leaves state
        // unchanged even though each prints its own message.
        state ^= 93;
        long first = System.currentTimeMillis();

        if(System.currentTimeMillis() < first)
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if(System.currentTimeMillis() == first)
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void checkClockStep() {
        state ^= 22;
        long first = System.currentTimeMillis();

        if(System.currentTimeMillis() < first)
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if(System.currentTimeMillis() == first)
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void checkClockPhase() {
        state ^= 20;
        long first = System.currentTimeMillis();

        if(System.currentTimeMillis() < first)
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if(System.currentTimeMillis() == first)
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void triggerError() {
        state ^= 79;

        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }

    void wrapError() {
        state ^= 36;

        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    Date generateDate() {
        // Shares constant 41 with forceRethrow, so calling both in either order cancels their
        // effect on state: 41 ^ 41 = 0.
        state ^= 41;

        return new Date();
    }

    void checkClockSync() {
        state ^= 28;
        long first = System.currentTimeMillis();

        if(System.currentTimeMillis() < first)
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if(System.currentTimeMillis() == first)
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        state ^= 2;
        long first = System.currentTimeMillis();

        if(System.currentTimeMillis() < first)
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if(System.currentTimeMillis() == first)
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    public static void printFooterTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    Date issueDate() {
        // Combined with checkClockPhase (20) this yields 16 ^ 20 = 4 from a zero start.
        state ^= 16;

        return new Date();
    }

    Date recordDate() {
        state ^= 95;

        return new Date();
    }

    void failWithRuntime() {
        state ^= 38;

        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }

    void forceRethrow() {
        state ^= 41;

        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }

    void checkClockBias() {
        state ^= 82;
        long first = System.currentTimeMillis();

        if(System.currentTimeMillis() < first)
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if(System.currentTimeMillis() == first)
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    public static void printAnnouncement(String[] args) {
        System.out.println("Hello");
    }

    void failOnPurpose() {
        // Once this toggle has run, the change stays even though the method ends by throwing;
        // callers that catch the RuntimeException will see the altered state.
        state ^= 42;

        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }

    void checkClockSkew() {
        state ^= 80;
        long first = System.currentTimeMillis();

        if(System.currentTimeMillis() < first)
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if(System.currentTimeMillis() == first)
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void throwCause() {
        // The smallest constant besides 2 in this class; with checkClockOrder (2), a zero state
        // becomes 6 ^ 2 = 4.
        state ^= 6;

        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }

}
