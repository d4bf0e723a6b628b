/*
 * Holds a single private int that most instance methods toggle with XOR before doing a small fixed
 * task: throwing a wrapped exception, returning the current time, comparing clock reads, or
 * running an empty loop. The static print methods never touch that shared state, since a static
 * method cannot reach the instance field. No method calls another, so any call order is accepted.
 * The field's value depends only on which XOR constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class TimingOne {

    /**
     * Starts at 0 as a Java int field. Each XOR step flips fixed bits, so the value is the XOR of
     * the constants of every method called an odd number of times, in any order. Example:
     * currentDate4 and idleLoop0 both apply 11, so calling both leaves the field as it was.
     */
    private int arrayStuff;
    /**
     * The XOR runs before the throw, so the field changes even though every call fails; here 64 +
     * 10 = 74 is applied.
     */
    void raiseFailure1() {
        arrayStuff ^= 64 + 10;

        try
        {
            // Throwing and catching locally turns a checked Exception into an unchecked one.
            // Callers get a RuntimeException whose getCause() is this Exception with message
            // "Failed", and they need no throws clause.
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args, which may be null or empty, and prints "Hello" plus a line separator to
     * standard output.
     */
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure3() {
        arrayStuff ^= 64 + 0;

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
     * Returns a fresh Date holding the time of the call, to the millisecond. The XOR of 11 is
     * applied first and is cancelled by idleLoop0, which applies the same value.
     */
    Date currentDate4() {
        arrayStuff ^= 0 + 11;

        return new Date();
    }

    Date currentDate5() {
        arrayStuff ^= 0 + 7;

        return new Date();
    }

    void raiseFailure6() {
        arrayStuff ^= 64 + 8;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate10() {
        arrayStuff ^= 32 + 21;

        return new Date();
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate13() {
        arrayStuff ^= 32 + 23;

        return new Date();
    }

    void raiseFailure14() {
        arrayStuff ^= 64 + 19;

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
     * Reads the clock three times: once to record startedAt and once for each comparison, so the
     * two branches test different reads. Example: startedAt 1000, a second read of 1000 (not less)
     * and a third read of 1001 print the forward message, even though the clock had not moved at
     * the first test.
     */
    void checkClock15() {
        arrayStuff ^= 64 + 5;
        long startedAt = System.currentTimeMillis();
        // This branch is taken only if the wall clock is set back between the two reads, since
        // currentTimeMillis follows system time rather than a monotonic counter.
        if( System.currentTimeMillis() <  startedAt)
            System.out.println("Time travelling, woo hoo!");
        else
            if( System.currentTimeMillis() == startedAt)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    void raiseFailure16() {
        arrayStuff ^= 80 + 8;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure17() {
        arrayStuff ^= 0 + 14;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void checkClock18() {
        arrayStuff ^= 32 + 0;
        long startedAt = System.currentTimeMillis();
        if( System.currentTimeMillis() <  startedAt)
            System.out.println("Time travelling, woo hoo!");
        else
            if( System.currentTimeMillis() == startedAt)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    public static void sayHello21(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Applies 6, the same value as currentDate34, so one call of each together leaves the field
     * unchanged.
     */
    Date currentDate22() {
        arrayStuff ^= 0 + 6;

        return new Date();
    }

    public static void sayHello23(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure24() {
        arrayStuff ^= 64 + 3;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello25(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure26() {
        arrayStuff ^= 32 + 13;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date currentDate27() {
        arrayStuff ^= 0 + 4;

        return new Date();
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

    public static void sayHello30(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello32(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate34() {
        arrayStuff ^= 0 + 6;

        return new Date();
    }

    Date currentDate36() {
        arrayStuff ^= 32 + 27;

        return new Date();
    }

    void raiseFailure38() {
        arrayStuff ^= 32 + 8;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello39(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop9() {
        arrayStuff ^= 0 + 23;

        // The semicolon is the loop body, so the loop only counts i from 0 to 9 and changes
        // nothing but its local variable.
        for(int i=0;i<10; i++);
    }

    void idleLoop31() {
        arrayStuff ^= 0 + 31;

        for(int i=0;i<10; i++);
    }

    void idleLoop37() {
        arrayStuff ^= 64 + 21;

        for(int i=0;i<10; i++);
    }

    void idleLoop0() {
        arrayStuff ^= 0 + 11;

        for(int i=0;i<10; i++);
    }

    void idleLoop20() {
        arrayStuff ^= 32 + 19;

        for(int i=0;i<10; i++);
    }

    void idleLoop19() {
        arrayStuff ^= 0 + 19;

        for(int i=0;i<10; i++);
    }

    void idleLoop33() {
        arrayStuff ^= 64 + 22;

        for(int i=0;i<10; i++);
    }

    void idleLoop35() {
        arrayStuff ^= 32 + 14;

        for(int i=0;i<10; i++);
    }

    void idleLoop7() {
        arrayStuff ^= 32 + 23;

        for(int i=0;i<10; i++);
    }

    /**
     * Applies 32 + 23 = 55, as idleLoop7 and currentDate13 do. Any two of the three cancel out,
     * while all three leave 55 applied.
     */
    void idleLoop12() {
        arrayStuff ^= 32 + 23;

        for(int i=0;i<10; i++);
    }
}
