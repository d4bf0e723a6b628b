/*
 * Repeats the pattern of clock, date, failure, greeting and loop methods around its own private
 * state field, and each method XORs in a constant before its main work. Clock methods print one of
 * three messages by comparing a base reading with fresh readings. Failure methods always end in a
 * RuntimeException. Date methods hand back a new Date. No member calls another or depends on prior
 * calls, and state is never read, so its value only records which methods ran an odd number of
 * times.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class TimeWatch {
    /**
     * Separate from any other class's field and from other instances. Starting at 0, readDate then
     * checkSkew leaves 0xa ^ 0xc = 0x6, and calling readDate again gives 0xc.
     */
    private int state;
    /**
     * The three-way test reads the clock up to three times: once for started, and once for each
     * comparison that is reached.
     */
    void clockAudit()
    {
        state ^= 0x36;
        long started = System.currentTimeMillis();
        // Reached only if the clock was set back between the two reads, since currentTimeMillis
        // follows wall time.
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Returns a newly built Date each call, so a caller that changes it affects no other result.
     */
    Date readDate()
    {
        state ^= 0xa;
        return new Date();
    }
    /**
     * Flips state by 0x2d before throwing. The change stays even though the exception escapes,
     * because nothing undoes it in a catch or finally.
     */
    void faultDown()
    {
        state ^= 0x2d;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

	/**
	 * Static and independent of any instance, so it can be called without creating a TimeWatch.
	 */
	public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault()
    {
        state ^= 0x15;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    void detectSkew()
    {
        state ^= 0x12;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date fetchDate()
    {
        state ^= 0x38;
        return new Date();
    }
    Date makeDate()
    {
        state ^= 0x63;
        return new Date();
    }
    Date obtainDate()
    {
        state ^= 0x9;
        return new Date();
    }
    void trackDrift()
    {
        state ^= 0x10;
        long trackStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < trackStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == trackStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date stampNow()
    {
        state ^= 0x5f;
        return new Date();
    }
    Date grabDate()
    {
        state ^= 0x1a;
        return new Date();
    }
    void monitorClock()
    {
        state ^= 0x2f;
        long m = System.currentTimeMillis();
        if (System.currentTimeMillis() < m) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	public static void greetOnce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Callers see only an unchecked RuntimeException whose cause is the checked Exception with
     * message Failed.
     */
    void crashWithError()
    {
        state ^= 0xd;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    void probeClock()
    {
        state ^= 0x3b;
        long probeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < probeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == probeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void compareTime()
    {
        state ^= 0x4c;
        long cmp = System.currentTimeMillis();
        if (System.currentTimeMillis() < cmp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cmp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	public static void hail(String[] args) {
        System.out.println("Hello");
    }

	public static void introduce(String[] args) {
        System.out.println("Hello");
    }

    void throwOnError()
    {
        state ^= 0x4e;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same clock comparison as clockAudit. Only the printed message varies, and nothing is
     * returned.
     */
    void checkSkew()
    {
        state ^= 0xc;
        long skewCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < skewCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == skewCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    void failFast()
    {
        state ^= 0x55;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    void verifyTime()
    {
        state ^= 0x56;
        long v = System.currentTimeMillis();
        if (System.currentTimeMillis() < v) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == v) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void inspectTime()
    {
        state ^= 0x1;
        long inspect = System.currentTimeMillis();
        if (System.currentTimeMillis() < inspect) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == inspect) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	public static void welcomeAll(String[] args) {
        System.out.println("Hello");
    }

	public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

	public static void addressAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR with 0x4b happens before any clock read, so state changes whichever message is
     * printed.
     */
    void scanClock()
    {
        state ^= 0x4b;
        long scan = System.currentTimeMillis();
        if (System.currentTimeMillis() < scan) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == scan) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date presentDate()
    {
        state ^= 0x52;
        return new Date();
    }

	public static void hailWorld(String[] args) {
        System.out.println("Hello");
    }

	public static void saySomething(String[] args) {
        System.out.println("Hello");
    }

	public static void shoutHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws. The wrapping lets the checked Exception leave a method without a throws
     * clause.
     */
    void rethrowError()
    {
        state ^= 0x64;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    Date currentStamp()
    {
        state ^= 0x45;
        return new Date();
    }
    /**
     * Runs ten passes, i from 0 to 9, with an empty body.
     */
    void pauseAWhile()
    {
        state ^= 0x1b;
        for (int i = 0; i < 10; i++)
        {

        }
    }
    /**
     * Like the other loops here, this runs exactly ten passes, since the bound is the literal 10.
     */
    void loopSix()
    {
        state ^= 0x23;
        for (int i = 0; i < 10; i++)
        {

        }
    }
    void countUp()
    {
        state ^= 0x47;
        for (int i = 0; i < 10; i++)
        {

        }
    }
    void loopFive()
    {
        state ^= 0x51;
        for (int i = 0; i < 10; i++)
        {

        }
    }
    /**
     * Its only lasting effect is the XOR with 0x46 on state.
     */
    void repeatLoop()
    {
        state ^= 0x46;
        for (int i = 0; i < 10; i++)
        {

        }
    }
}
