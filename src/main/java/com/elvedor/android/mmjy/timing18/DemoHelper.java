/*
 * A plain helper with no Android dependency, holding the same kinds of methods as the activity.
 * These are clock-order checks that print one of three messages, getters returning a new Date,
 * methods that always throw a RuntimeException wrapping a checked Exception, and empty ten-step
 * loops. There are also static printers that ignore their array argument. The instance methods
 * share only the state field, into which each XORs its own constant, and since XOR order does not
 * matter, 0x57 then 0x50 gives 0x07 either way.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class DemoHelper {

    // XOR-toggled by the helper methods; never read
    private int state;

    /**
     * Returns a new Date holding the time of this call; two calls in a row can give equal or later
     * values.
     */
    Date getTimeStamp()
    {state ^= 0x57; return new Date();}

    /**
     * Never returns normally. The thrown RuntimeException carries the checked Exception "Failed"
     * as its cause.
     */
    void failWithException()
    {state ^= 6; try{throw new Exception("Failed");}catch(Exception x){throw new RuntimeException(x);}}

    Date getDateStamp()
    {state ^= 0x50; return new Date();}

    /**
     * Prints Hello whatever is passed; the array is not touched, so null is accepted.
     */
    public static void printNotice(String str[])
    {
        System.out.println("Hello");
    }

    public static void printWelcome(String str[])
    {
        System.out.println("Hello");
    }

    Date getDateInstance()
    {state ^= 0x4b; return new Date();}

    /**
     * Reads the clock up to three times. For example, with t1=500, a first recheck of 499 prints
     * the travelling message, 500 falls through to an equality test against a fresh reading, and a
     * fresh 501 prints the forward message.
     */
    void checkTimeDrift()
    {
        state ^= 0x30;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHello(String str[])
    {
        System.out.println("Hello");
    }

    void throwFailure()
    {state ^= 0x4a; try{throw new Exception("Failed");}catch(Exception x){throw new RuntimeException(x);}}

    Date getDateNow()
    {state ^= 0x52; return new Date();}

    /**
     * Same comparison as checkTimeDrift; only the XOR constant differs.
     */
    void checkTimeOrder()
    {
        state ^= 0x61;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void compareClockTime()
    {
        state ^= 0x51;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockOrder()
    {
        state ^= 0x34;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeFlow()
    {
        state ^= 0x5e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printBanner(String str[])
    {
        System.out.println("Hello");
    }

    public static void printHi(String str[])
    {
        System.out.println("Hello");
    }

    /**
     * XOR with 2 flips just one bit of state, so two calls cancel out.
     */
    Date getCurrentDate()
    {state ^= 2; return new Date();}

    public static void printGreetingAgain(String str[])
    {
        System.out.println("Hello");
    }

    Date getDateValue()
    {state ^= 0x59; return new Date();}

    public static void printSalutation(String str[])
    {
        System.out.println("Hello");
    }

    Date getClockTime()
    {state ^= 0x1d; return new Date();}

    void checkTimeStatus()
    {
        state ^= 0x49;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Same wrap-and-throw as failWithException; callers wanting the original message must read it
     * from getCause.
     */
    void raiseRuntimeError()
    {state ^= 0x5d; try{throw new Exception("Failed");}catch(Exception x){throw new RuntimeException(x);}}

    void throwRuntimeFailure()
    {state ^= 0xa; try{throw new Exception("Failed");}catch(Exception x){throw new RuntimeException(x);}}

    void throwWrappedError()
    {state ^= 0x32; try{throw new Exception("Failed");}catch(Exception x){throw new RuntimeException(x);}}

    Date getSystemDate()
    {state ^= 0x4b; return new Date();}

    void throwWrappedException()
    {state ^= 0x4e; try{throw new Exception("Failed");}catch(Exception x){throw new RuntimeException(x);}}

    /**
     * Same three-reading clock check as checkTimeDrift.
     */
    void checkTimeMonotonic()
    {
        state ^= 0x51;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeTravel()
    {
        state ^= 0x1a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHelloLine(String str[])
    {
        System.out.println("Hello");
    }

    Date getCurrentTime()
    {state ^= 0x5b; return new Date();}

    Date getNowTime()
    {state ^= 0x2e; return new Date();}

    /**
     * Ten empty iterations with no result and no effect beyond the XOR.
     */
    void busyLoop()
    {state ^= 0x32; for (int i=0;i<10;i++) { }}

    void waitCycle()
    {state ^= 0x10; for (int i=0;i<10;i++) { }}

    void tickWait()
    {state ^= 0x50; for (int i=0;i<10;i++) { }}

    void countDelay()
    {state ^= 0x62; for (int i=0;i<10;i++) { }}

    void delayTicks()
    {state ^= 0x60; for (int i=0;i<10;i++) { }}

    void idleLoop()
    {state ^= 0x11; for (int i=0;i<10;i++) { }}

    /**
     * Uses 0x60, the same constant as delayTicks, so one call of each leaves state as it was.
     */
    void spinWait()
    {state ^= 0x60; for (int i=0;i<10;i++) { }}

    void idleSpin()
    {state ^= 0x53; for (int i=0;i<10;i++) { }}
}
