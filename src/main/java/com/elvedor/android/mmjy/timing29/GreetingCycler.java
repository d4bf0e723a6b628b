/*
 * Repeats the same pattern with its own private int: instance methods toggle state by XOR and then
 * print a clock-ordering message, return a new Date, throw a wrapped exception, or run an empty
 * ten-pass loop. A large group of static methods each print the fixed line Hello and share nothing
 * with the instance side. Because XOR is its own inverse, state after any sequence of calls
 * depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class GreetingCycler {

    /**
     * From the default 0, currentDateStamp then checkClockProgress leave 16 ^ 59 = 43; a second
     * currentDateStamp gives 59.
     */
    private int state;
    /**
     * The Date reflects the wall-clock instant of the call, so two calls in the same millisecond
     * can return equal values though never the same object.
     */
    Date currentDateStamp() {
        state ^= 16;
        return new Date();
    }
    /**
     * args is ignored, so this and the other sayHello methods behave identically for null, empty
     * or filled arrays.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloHuman(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The first reading is fixed in x; the two comparisons below each call the clock again.
     */
    void checkClockProgress() {
        state ^= 59;
        long x= System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == x) {
            // Printed only when a third reading equals x, so with x = 500, a second reading of 500
            // and a third of 501 fall through to the final else.
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    public static void sayHelloPlain(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloLoud(String[] args) {
        System.out.println("Hello");
    }
    void verifyClockFlow() {
        state ^= 42;
        long x= System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == x) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    /**
     * Always ends by throwing RuntimeException whose cause is a checked Exception with message
     * Failed, after state has already been toggled by 31.
     */
    void throwFailureChain() {
        state ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHelloQuiet(String[] args) {
        System.out.println("Hello");
    }
    void inspectClockTicks() {
        state ^= 12;
        long x= System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == x) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    void throwSimpleFailure() {
        state ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * 54 is also used by throwDelayedFailure; since both toggle before throwing, one caught call
     * of each leaves state as it was.
     */
    void throwWrappedRuntime() {
        state ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Only the first branch can report a backward clock, and it needs the wall clock to be set
     * back between the first two calls.
     */
    void watchClockSkew() {
        state ^= 23;
        long x= System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == x) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    Date stampDateNow() {
        state ^= 35;
        return new Date();
    }
    public static void sayHelloSoft(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloFriend(String[] args) {
        System.out.println("Hello");
    }
    void probeClockOffset() {
        state ^= 90;
        long x= System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == x) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    void throwDelayedFailure() {
        state ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date makeDateStamp() {
        state ^= 55;
        return new Date();
    }
    public static void sayHelloGuest(String[] args) {
        System.out.println("Hello");
    }
    Date createDateValue() {
        state ^= 78;
        return new Date();
    }
    void monitorClockRate() {
        state ^= 53;
        long x= System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == x) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    public static void sayHelloCrowd(String[] args) {
        System.out.println("Hello");
    }
    void throwPendingFailure() {
        state ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHelloTeam(String[] args) {
        System.out.println("Hello");
    }
    void throwPropagatedError() {
        // Toggles by 59, undoing a prior checkClockProgress call or being undone by a later one.
        state ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHelloGroup(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloUser(String[] args) {
        System.out.println("Hello");
    }
    void compareClockTicks() {
        // Uses 12 like inspectClockTicks, so their effects on state cancel in pairs.
        state ^= 12;
        long x= System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == x) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    void throwFinalFailure() {
        state ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHelloPartner(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloPeople(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloStranger(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Counts i from 0 to 9 with no work in the body; the observable change is the XOR of 19 into
     * state.
     */
    void idleSteps() {
        state ^= 19;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinSteps() {
        state ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitSteps() {
        state ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }
    void pauseSteps() {
        state ^= 32;
        for (int i = 0; i < 10; i++) {
        }
    }
    void stallSteps() {
        // Same constant as spinSteps, so one call of each restores state.
        state ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }
}
