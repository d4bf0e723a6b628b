/*
 * Collects small instance methods that each first flip bits of one private int with XOR and then
 * do one of four things. They either read the system clock and print how the readings compare,
 * return a new Date, throw a RuntimeException wrapping a checked Exception, or run an empty
 * ten-step loop. Static methods only print a greeting and never touch the field. No method calls
 * another, so the shared field is the only link between them, and XOR makes its value depend on
 * which methods ran and how often, not on their order.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockProbe7
{
    /**
     * Starts at 0 as Java's default for an int field. Every XOR constant used below is under 0x80,
     * so only the low seven bits ever change and the value stays between 0 and 127.
     */
    private int scrambleState;
    void throwWrapped0()
    {
        // The XOR runs before the throw, so the change stays even though the method never returns
        // normally; starting from 0 it leaves 0x23.
        scrambleState ^= 0x23;
        // Catching the checked Exception and rethrowing it inside a RuntimeException means no
        // throws clause is needed. Every call ends this way, and callers can reach the original,
        // with message "Failed", through getCause().
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }
    void checkClockOrder1()
    {
        // From 0, calling throwWrapped0 and then this method gives 0x23 ^ 0x2b = 0x08;
        // throwWrapped12 uses the same 0x2b, so running this method and that one cancels out.
        scrambleState ^= 0x2b;
        // currentTimeMillis is wall-clock time and can step backwards when the system time is
        // changed, which is what makes the first branch below reachable.
        long first = System.currentTimeMillis();
        // Each condition reads the clock anew, so the equality test compares a third reading, not
        // the second. With first = 1000, a second read of 1000 fails the first test; a third read
        // of 1001 then fails the equality test too, and the moving-forward message prints.
        if (System.currentTimeMillis() < first) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == first) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    void checkClockOrder2()
    {
        scrambleState ^= 0x10;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == first) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    Date currentDate3()
    {
        scrambleState ^= 0x3d;
        // Each call builds a new Date holding the time at construction, so every caller gets its
        // own mutable object.
        return new Date();
    }
    void checkClockOrder4()
    {
        scrambleState ^= 0x51;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == first) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    void throwWrapped5()
    {
        // throwWrapped28 and throwWrapped31 XOR the same 0x15, so any two of these three calls
        // restore the field and all three leave 0x15 applied.
        scrambleState ^= 0x15;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }
    void throwWrapped6()
    {
        // XOR with 7 flips only the three lowest bits, for example turning 0x23 into 0x24.
        scrambleState ^= 7;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }
    Date currentDate7()
    {
        scrambleState ^= 0x18;
        return new Date();
    }
    Date currentDate8()
    {
        scrambleState ^= 0x19;
        return new Date();
    }
    void throwWrapped9()
    {
        // Same constant as throwWrapped13, so one call of each returns the field to its earlier
        // value.
        scrambleState ^= 0xc;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }
    /**
     * Being static it has no instance and cannot reach scrambleState, and args is never read.
     * Matching main's parameter list does not make it an entry point, since the JVM starts only at
     * a method named main.
     */
    public static void sayHello10( String[] args )
    {
        System.out.println( "Hello" );
    }
    void checkClockOrder11()
    {
        scrambleState ^= 0x44;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == first) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    void throwWrapped12()
    {
        scrambleState ^= 0x2b;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }
    void throwWrapped13()
    {
        scrambleState ^= 0xc;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }
    void checkClockOrder14()
    {
        scrambleState ^= 0x5d;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == first) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    void throwWrapped15()
    {
        scrambleState ^= 0x20;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }
    void checkClockOrder16()
    {
        scrambleState ^= 0x1c;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == first) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    void spinLoop17()
    {
        scrambleState ^= 0x5c;
        // The loop body is empty and i is local, so the XOR above is the method's only lasting
        // effect.
        for (int i = 0; i < 10; i++) { }
    }
    void spinLoop18()
    {
        scrambleState ^= 0x3a;
        for (int i = 0; i < 10; i++) { }
    }
    void checkClockOrder19()
    {
        scrambleState ^= 0x52;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == first) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    void throwWrapped20()
    {
        scrambleState ^= 0x18;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }
    void checkClockOrder21()
    {
        scrambleState ^= 0x56;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == first) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    Date currentDate22()
    {
        // Uses the same 0x10 as checkClockOrder2, so calling both leaves the field as it was.
        scrambleState ^= 0x10;
        return new Date();
    }
    void spinLoop23()
    {
        scrambleState ^= 0x5f;
        for (int i = 0; i < 10; i++) { }
    }
    Date currentDate24()
    {
        // currentDate24 and throwWrapped25 both XOR 0x4a and cancel each other when both run.
        scrambleState ^= 0x4a;
        return new Date();
    }
    void throwWrapped25()
    {
        scrambleState ^= 0x4a;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }
    public static void sayHello26( String[] args )
    {
        System.out.println( "Hello" );
    }
    void checkClockOrder27()
    {
        scrambleState ^= 0x1a;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == first) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    void throwWrapped28()
    {
        scrambleState ^= 0x15;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }
    public static void sayHello29( String[] args )
    {
        System.out.println( "Hello" );
    }
    public static void sayHello30( String[] args )
    {
        System.out.println( "Hello" );
    }
    void throwWrapped31()
    {
        scrambleState ^= 0x15;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }
    void throwWrapped32()
    {
        scrambleState ^= 0x50;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }
    void throwWrapped33()
    {
        scrambleState ^= 0x42;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }
    void spinLoop34()
    {
        scrambleState ^= 0x22;
        for (int i = 0; i < 10; i++) { }
    }
    void spinLoop35()
    {
        scrambleState ^= 0x1e;
        for (int i = 0; i < 10; i++) { }
    }
    void checkClockOrder36()
    {
        // Shares 0x1a with checkClockOrder27, so the two undo each other.
        scrambleState ^= 0x1a;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == first) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    void spinLoop37()
    {
        scrambleState ^= 0x5e;
        for (int i = 0; i < 10; i++) { }
    }
    void spinLoop38()
    {
        scrambleState ^= 0x49;
        for (int i = 0; i < 10; i++) { }
    }
    void checkClockOrder39()
    {
        scrambleState ^= 0x2e;
        long first = System.currentTimeMillis();
        // The comparison result is only printed to System.out and nothing is returned, so a caller
        // cannot act on which branch ran.
        if (System.currentTimeMillis() < first) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == first) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
}
