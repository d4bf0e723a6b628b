/*
 * Holds instance methods that each XOR a constant into one private int before doing a single fixed
 * task. The task is comparing successive clock readings and printing the outcome, returning a
 * fresh Date, throwing a wrapped exception, or looping ten times with no body. Static greeting
 * methods sit beside them without touching the field. The methods are independent; the field is
 * their only shared state, and since XOR undoes itself, two calls with the same constant cancel.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockSampler4
{
    /**
     * Begins at 0 and only changes through XOR with constants no larger than 0x63, so it never
     * leaves the range 0 to 127.
     */
    private int sampleState;
    public static void sayHello0( String[] args )
    {
        // Ignores args and the instance field, printing a fixed line to System.out.
        System.out.println( "Hello" );
    }
    public static void sayHello1( String[] args )
    {
        System.out.println( "Hello" );
    }
    void checkClockOrder2()
    {
        // From 0 this leaves 0x35. A following throwWrapped3 still applies its 0x28 before
        // throwing, giving 0x35 ^ 0x28 = 0x1d.
        sampleState ^= 0x35;
        long first = System.currentTimeMillis();
        // Every test reads the clock again. If first is 500 and a system time change makes the
        // next read 499, the first branch prints the time-travelling line.
        if (System.currentTimeMillis() < first) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == first) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    void throwWrapped3()
    {
        sampleState ^= 0x28;
        // The checked Exception is caught at once and rethrown unchecked with it as the cause, so
        // this method always exits by throwing.
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }
    void throwWrapped4()
    {
        // spinLoop34 applies the same 0x3b, so a call of each restores the field.
        sampleState ^= 0x3b;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }
    Date currentDate5()
    {
        // Shares 0xb with throwWrapped25.
        sampleState ^= 0xb;
        // A new Date is made per call, so changing the returned object does not affect later
        // results.
        return new Date();
    }
    void checkClockOrder6()
    {
        sampleState ^= 0x5e;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == first) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    void checkClockOrder7()
    {
        sampleState ^= 0x21;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == first) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    public static void sayHello8( String[] args )
    {
        System.out.println( "Hello" );
    }
    void checkClockOrder9()
    {
        sampleState ^= 0x60;
        long first = System.currentTimeMillis();
        // If first and the next two reads are all 2000, neither earlier test passes until the
        // equality check, and "Time stood still!" prints. A millisecond clock makes this common
        // when the reads are close together.
        if (System.currentTimeMillis() < first) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == first) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    void throwWrapped10()
    {
        sampleState ^= 0x5c;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }
    Date currentDate11()
    {
        sampleState ^= 0x3e;
        return new Date();
    }
    void checkClockOrder12()
    {
        sampleState ^= 0x26;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == first) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    void throwWrapped13()
    {
        sampleState ^= 0x37;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }
    void throwWrapped14()
    {
        sampleState ^= 0x5d;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }
    public static void sayHello15( String[] args )
    {
        System.out.println( "Hello" );
    }
    public static void sayHello16( String[] args )
    {
        System.out.println( "Hello" );
    }
    void throwWrapped17()
    {
        sampleState ^= 0x2f;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }
    void throwWrapped18()
    {
        // XOR with 9 flips bits 0 and 3 only, so 0x35 would become 0x3c.
        sampleState ^= 9;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }
    Date currentDate19()
    {
        sampleState ^= 0x2c;
        return new Date();
    }
    Date currentDate20()
    {
        sampleState ^= 0x63;
        return new Date();
    }
    void spinLoop21()
    {
        sampleState ^= 0x59;
        // The ten-step loop has no body or result; the XOR is the only state change.
        for (int i = 0; i < 10; i++) { }
    }
    Date currentDate22()
    {
        sampleState ^= 0x13;
        return new Date();
    }
    Date currentDate23()
    {
        sampleState ^= 0x18;
        return new Date();
    }
    void throwWrapped24()
    {
        sampleState ^= 0x58;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }
    void throwWrapped25()
    {
        sampleState ^= 0xb;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }
    void throwWrapped26()
    {
        sampleState ^= 0x14;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }
    void checkClockOrder27()
    {
        sampleState ^= 0x40;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == first) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    public static void sayHello28( String[] args )
    {
        // Static and so cut off from sampleState; calling it on any path has no effect on the
        // instance.
        System.out.println( "Hello" );
    }
    public static void sayHello29( String[] args )
    {
        System.out.println( "Hello" );
    }
    void throwWrapped30()
    {
        sampleState ^= 0x30;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }
    Date currentDate31()
    {
        sampleState ^= 0x4c;
        return new Date();
    }
    void throwWrapped32()
    {
        sampleState ^= 0x48;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }
    void checkClockOrder33()
    {
        sampleState ^= 0x5a;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == first) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    void spinLoop34()
    {
        sampleState ^= 0x3b;
        for (int i = 0; i < 10; i++) { }
    }
    void checkClockOrder35()
    {
        sampleState ^= 0x4f;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == first) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    void checkClockOrder36()
    {
        // spinLoop39 applies the same 0x62, so calling both returns the field to its earlier
        // value.
        sampleState ^= 0x62;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == first) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    Date currentDate37()
    {
        sampleState ^= 0x39;
        return new Date();
    }
    Date currentDate38()
    {
        sampleState ^= 0x4b;
        return new Date();
    }
    void spinLoop39()
    {
        // With checkClockOrder36 at 0x62, calling both from 0 leaves the field at 0 again.
        sampleState ^= 0x62;
        for (int i = 0; i < 10; i++) { }
    }
}
