/*
 * Gathers instance methods that XOR a constant into one private int and then do one fixed job. The
 * job is either printing how consecutive clock readings compare, returning a new Date, throwing a
 * RuntimeException around a checked Exception, or spinning an empty loop. Static methods print a
 * greeting and stand apart from the field. Nothing here calls anything else, so the field's value
 * records only how many times each constant was applied.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockWorker
{
    /**
     * Defaults to 0; every constant XORed in is at most 0x64, so the value stays within 0 to 127.
     */
    private int workState;
    public static void sayHello0( String[] args )
    {
        System.out.println( "Hello" );
    }
    void checkClockOrder1()
    {
        // Same 0x63 as spinLoop13. From 0, this call followed by currentDate34 gives 0x63 ^ 7 =
        // 0x64.
        workState ^= 0x63;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == first) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    Date currentDate2()
    {
        workState ^= 0x4c;
        // Returns a separate Date for each call, built at the moment of the call.
        return new Date();
    }
    void throwWrapped3()
    {
        // 0x64 matches the value left by checkClockOrder1 then currentDate34, so after those two
        // calls this one resets the field to 0 before throwing.
        workState ^= 0x64;
        // Every call throws. The RuntimeException carries the original Exception, message
        // "Failed", as its cause, so no throws clause is required.
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }
    void throwWrapped4()
    {
        workState ^= 0x47;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }
    public static void sayHello5( String[] args )
    {
        System.out.println( "Hello" );
    }
    void throwWrapped6()
    {
        workState ^= 0x3e;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }
    void spinLoop7()
    {
        workState ^= 0x49;
        // The loop runs exactly ten times with an empty body and leaves nothing behind but the XOR
        // above.
        for (int i = 0; i < 10; i++) { }
    }
    void spinLoop8()
    {
        workState ^= 0x41;
        for (int i = 0; i < 10; i++) { }
    }
    void throwWrapped9()
    {
        workState ^= 0x1a;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }
    public static void sayHello10( String[] args )
    {
        // Static with no use of args; it neither reads nor changes workState.
        System.out.println( "Hello" );
    }
    void spinLoop11()
    {
        workState ^= 0x5b;
        for (int i = 0; i < 10; i++) { }
    }
    void checkClockOrder12()
    {
        workState ^= 0x61;
        long first = System.currentTimeMillis();
        // The two equality and ordering tests each take a new clock reading, so the branch chosen
        // reflects three readings, not two.
        if (System.currentTimeMillis() < first) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == first) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    void spinLoop13()
    {
        workState ^= 0x63;
        for (int i = 0; i < 10; i++) { }
    }
    Date currentDate14()
    {
        workState ^= 0x34;
        return new Date();
    }
    public static void sayHello15( String[] args )
    {
        System.out.println( "Hello" );
    }
    Date currentDate16()
    {
        workState ^= 0x1d;
        return new Date();
    }
    void spinLoop17()
    {
        workState ^= 0x37;
        for (int i = 0; i < 10; i++) { }
    }
    void checkClockOrder18()
    {
        // spinLoop17 XORs the same 0x37, so one call of each cancels.
        workState ^= 0x37;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == first) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    public static void sayHello19( String[] args )
    {
        System.out.println( "Hello" );
    }
    public static void sayHello20( String[] args )
    {
        System.out.println( "Hello" );
    }
    void checkClockOrder21()
    {
        workState ^= 0x2c;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == first) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    void checkClockOrder22()
    {
        workState ^= 0x33;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == first) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    void spinLoop23()
    {
        // XOR with 1 flips only the lowest bit, so each call toggles the field between even and
        // odd.
        workState ^= 1;
        for (int i = 0; i < 10; i++) { }
    }
    void throwWrapped24()
    {
        workState ^= 0x39;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }
    void spinLoop25()
    {
        workState ^= 0x4f;
        for (int i = 0; i < 10; i++) { }
    }
    void throwWrapped26()
    {
        workState ^= 0x43;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }
    Date currentDate27()
    {
        workState ^= 0x26;
        return new Date();
    }
    public static void sayHello28( String[] args )
    {
        System.out.println( "Hello" );
    }
    void spinLoop29()
    {
        workState ^= 0x42;
        for (int i = 0; i < 10; i++) { }
    }
    void spinLoop30()
    {
        workState ^= 0x61;
        // Shares 0x61 with checkClockOrder12.
        for (int i = 0; i < 10; i++) { }
    }
    public static void sayHello31( String[] args )
    {
        System.out.println( "Hello" );
    }
    void throwWrapped32()
    {
        workState ^= 0x35;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }
    Date currentDate33()
    {
        workState ^= 0x3a;
        return new Date();
    }
    Date currentDate34()
    {
        // XOR with 7 flips the three lowest bits only.
        workState ^= 7;
        return new Date();
    }
    void throwWrapped35()
    {
        workState ^= 0x2e;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }
    void checkClockOrder36()
    {
        workState ^= 0x5c;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == first) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    void throwWrapped37()
    {
        workState ^= 0x4e;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }
    void throwWrapped38()
    {
        workState ^= 0x52;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }
    void checkClockOrder39()
    {
        workState ^= 0x5e;
        long first = System.currentTimeMillis();
        // Output goes only to System.out and the method returns nothing, so callers cannot tell
        // which branch ran.
        if (System.currentTimeMillis() < first) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == first) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
}
