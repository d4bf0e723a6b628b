/*
 * Keeps one private int that each instance method flips with a fixed XOR constant before its own
 * small task: raising a wrapped failure, returning the current Date, comparing three clock reads,
 * or passing through an empty loop. The static hello printers stand apart and never touch the
 * field. The methods are independent of one another and may be called in any order. The field's
 * final value depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class TimingTwo {

    /**
     * Default 0. The update is a plain read-modify-write with no locking, so calls from more than
     * one thread need outside coordination to keep every flip.
     */
    private int arrayStuff;
    /**
     * Applies 64 + 15 = 79, then always ends by throwing. checkClock27 applies the same 79, so one
     * call of each restores the field.
     */
    void raiseFailure0() {
        arrayStuff ^= 64 + 15;

        try
        {
            // The checked Exception is caught right away and rethrown wrapped, so the caller sees
            // a RuntimeException with this exception, message "Failed", as its cause. No path
            // returns normally.
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Applies 32 + 20 = 52, matching checkClock25. The change sticks even though the method exits
     * by exception.
     */
    void raiseFailure1() {
        arrayStuff ^= 32 + 20;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure2() {
        arrayStuff ^= 32 + 3;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Applies 20 and then reports on the clock. Only one message is printed per call, chosen by
     * the first test that holds.
     */
    void checkClock3() {
        arrayStuff ^= 0 + 20;
        long startedAt = System.currentTimeMillis();
        // Each condition calls currentTimeMillis again, so the equality test compares a third
        // read, not the one just checked. Example: with startedAt 500, a second read of 500 skips
        // this branch; a third read of 500 then prints the still message, while 501 prints the
        // forward one.
        if( System.currentTimeMillis() <  startedAt)
            System.out.println("Time travelling, woo hoo!");
        else
            if( System.currentTimeMillis() == startedAt)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    void checkClock4() {
        arrayStuff ^= 0 + 7;
        long startedAt = System.currentTimeMillis();
        if( System.currentTimeMillis() <  startedAt)
            System.out.println("Time travelling, woo hoo!");
        else
            if( System.currentTimeMillis() == startedAt)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure6() {
        arrayStuff ^= 32 + 25;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current instant on each call, so a caller may change it without
     * affecting later results. 17 is applied first, as raiseFailure23 also does.
     */
    Date currentDate7() {
        arrayStuff ^= 0 + 17;

        return new Date();
    }

    /**
     * Static, so it cannot reach the field. args is never read, so null is accepted.
     */
    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    void checkClock10() {
        arrayStuff ^= 0 + 6;
        long startedAt = System.currentTimeMillis();
        if( System.currentTimeMillis() <  startedAt)
            System.out.println("Time travelling, woo hoo!");
        else
            if( System.currentTimeMillis() == startedAt)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    void raiseFailure12() {
        arrayStuff ^= 0 + 31;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void checkClock14() {
        arrayStuff ^= 64 + 18;
        long startedAt = System.currentTimeMillis();
        if( System.currentTimeMillis() <  startedAt)
            System.out.println("Time travelling, woo hoo!");
        else
            if( System.currentTimeMillis() == startedAt)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    void raiseFailure15() {
        arrayStuff ^= 32 + 0;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Applies 40 + 0 = 40 before returning the current time.
     */
    Date currentDate16() {
        arrayStuff ^= 40 + 0;

        return new Date();
    }

    void checkClock17() {
        arrayStuff ^= 32 + 27;
        long startedAt = System.currentTimeMillis();
        if( System.currentTimeMillis() <  startedAt)
            System.out.println("Time travelling, woo hoo!");
        else
            if( System.currentTimeMillis() == startedAt)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    public static void sayHello18(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello19(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure21() {
        arrayStuff ^= 64 + 17;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void checkClock22() {
        arrayStuff ^= 0 + 5;
        long startedAt = System.currentTimeMillis();
        if( System.currentTimeMillis() <  startedAt)
            System.out.println("Time travelling, woo hoo!");
        else
            if( System.currentTimeMillis() == startedAt)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    void raiseFailure23() {
        arrayStuff ^= 0 + 17;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void checkClock25() {
        arrayStuff ^= 32 + 20;
        long startedAt = System.currentTimeMillis();
        if( System.currentTimeMillis() <  startedAt)
            System.out.println("Time travelling, woo hoo!");
        else
            if( System.currentTimeMillis() == startedAt)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    /**
     * Applies 16, a single bit, so each call toggles just that bit. Counting only this method, the
     * bit is set after an odd number of calls and back to its prior state after an even number.
     */
    Date currentDate26() {
        arrayStuff ^= 16 + 0;

        return new Date();
    }

    void checkClock27() {
        arrayStuff ^= 64 + 15;
        long startedAt = System.currentTimeMillis();
        if( System.currentTimeMillis() <  startedAt)
            System.out.println("Time travelling, woo hoo!");
        else
            if( System.currentTimeMillis() == startedAt)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    void raiseFailure28() {
        arrayStuff ^= 80 + 6;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello29(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Applies 64 + 27 = 91. The Date returned reflects the moment of this call.
     */
    Date currentDate32() {
        arrayStuff ^= 64 + 27;

        return new Date();
    }

    void raiseFailure33() {
        arrayStuff ^= 56 + 0;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Applies 74, the same constant as checkClock39, so one call of each cancels out.
     */
    Date currentDate34() {
        arrayStuff ^= 64 + 10;

        return new Date();
    }

    void checkClock35() {
        arrayStuff ^= 0 + 4;
        long startedAt = System.currentTimeMillis();
        if( System.currentTimeMillis() <  startedAt)
            System.out.println("Time travelling, woo hoo!");
        else
            if( System.currentTimeMillis() == startedAt)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    public static void sayHello36(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate37() {
        arrayStuff ^= 64 + 3;

        return new Date();
    }

    Date currentDate38() {
        arrayStuff ^= 32 + 10;

        return new Date();
    }

    void checkClock39() {
        arrayStuff ^= 64 + 10;
        long startedAt = System.currentTimeMillis();
        if( System.currentTimeMillis() <  startedAt)
            System.out.println("Time travelling, woo hoo!");
        else
            if( System.currentTimeMillis() == startedAt)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    void idleLoop30() {
        arrayStuff ^= 64 + 22;

        // The loop has an empty body and no side effects, so after the XOR the call returns with
        // nothing else changed.
        for(int i=0;i<10; i++);
    }

    void idleLoop8() {
        arrayStuff ^= 32 + 21;

        for(int i=0;i<10; i++);
    }

    void idleLoop13() {
        arrayStuff ^= 32 + 22;

        for(int i=0;i<10; i++);
    }

    void idleLoop11() {
        arrayStuff ^= 64 + 19;

        for(int i=0;i<10; i++);
    }

    void idleLoop31() {
        arrayStuff ^= 32 + 1;

        for(int i=0;i<10; i++);
    }

    void idleLoop20() {
        arrayStuff ^= 0 + 15;

        for(int i=0;i<10; i++);
    }

    /**
     * Applies 96 + 2 = 98, flipping the bits worth 64, 32 and 2.
     */
    void idleLoop24() {
        arrayStuff ^= 96 + 2;

        for(int i=0;i<10; i++);
    }
}
