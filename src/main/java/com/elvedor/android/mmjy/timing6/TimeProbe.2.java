/*
 * Groups small instance routines that each first flip bits of one private int with XOR and then do
 * one fixed thing. That thing is one of: compare fresh wall-clock readings and print a verdict,
 * return a new Date, count a local up to ten, or throw an unchecked exception that wraps a checked
 * one. The static greeting methods print a single line and never touch instance state. XOR is its
 * own inverse and its order does not matter. So the field's value after any series of calls
 * depends only on which masks were applied an odd number of times, and the calls need no
 * particular order.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class TimeProbe {

    /**
     * Static and stateless: args is never read, so a null or empty array is accepted, and the only
     * effect is one line on standard output.
     */
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void faultThrow3() {
        // The bits of 0x4b are toggled before the throw, so the change to state survives even
        // though the method never returns normally; a second call restores the earlier bits.
        state ^= 0x4b;
        // The checked Exception is thrown and caught inside the same block only so it can be
        // rethrown wrapped. Callers see a RuntimeException whose getCause() is the Exception
        // carrying "Failed", and no throws clause is needed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    void faultThrow19() {
        state ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void faultThrow37() {
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void timeCheck12() {
        state ^= 0x48;
        // Only this first reading is kept; each comparison below calls currentTimeMillis again, so
        // up to three separate samples are involved.
        long entryTime = System.currentTimeMillis();
    
        // True only if the system clock was set back between the two readings, because
        // currentTimeMillis follows adjustable wall-clock time, not a monotonic counter.
        if (System.currentTimeMillis() < entryTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            // Trace: entryTime is 1000, the earlier check reads 1000 so it is not earlier, and
            // this read returns 1001, so the forward message prints. The still message needs this
            // third sample to equal 1000 as well.
            if (System.currentTimeMillis() == entryTime) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Each call allocates a new Date holding the current time to the millisecond, so two calls
     * never share an instance even when their times match.
     */
    Date currentDate18() {
        state ^= 0x49;
        return new Date();
    }

    void timeCheck5() {
        state ^= 0x43;
        long entryTime = System.currentTimeMillis();
    
        if (System.currentTimeMillis() < entryTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == entryTime) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void faultThrow13() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void timeCheck23() {
        state ^= 0x19;
        long entryTime = System.currentTimeMillis();
    
        if (System.currentTimeMillis() < entryTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == entryTime) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDate14() {
        state ^= 0x4a;
        return new Date();
    }

    void spin16() {
        state ^= 0x3b;
        // The loop runs exactly ten times and ix is local, so apart from the XOR on state nothing
        // observable remains.
        int ix = 0;
        while (ix < 10) {
            ix++;
        }
    }

    void timeCheck33() {
        state ^= 0x2b;
        long entryTime = System.currentTimeMillis();
    
        if (System.currentTimeMillis() < entryTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == entryTime) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void faultThrow35() {
        state ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate21() {
        state ^= 0x51;
        return new Date();
    }

    Date currentDate15() {
        state ^= 0x14;
        return new Date();
    }

    Date currentDate31() {
        state ^= 0x5c;
        return new Date();
    }

    void faultThrow27() {
        state ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void timeCheck8() {
        state ^= 0x50;
        long entryTime = System.currentTimeMillis();
    
        if (System.currentTimeMillis() < entryTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == entryTime) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spin38() {
        state ^= 0x1;
        int ix = 0;
        while (ix < 10) {
            ix++;
        }
    }

    public static void sayHello20(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate28() {
        state ^= 0x3f;
        return new Date();
    }

    Date currentDate0() {
        state ^= 0x44;
        return new Date();
    }

    void timeCheck34() {
        state ^= 0x1f;
        long entryTime = System.currentTimeMillis();
    
        if (System.currentTimeMillis() < entryTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == entryTime) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDate24() {
        state ^= 0x11;
        return new Date();
    }

    public static void sayHello26(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    void spin4() {
        state ^= 0x32;
        int ix = 0;
        while (ix < 10) {
            ix++;
        }
    }

    void spin29() {
        state ^= 0x23;
        int ix = 0;
        while (ix < 10) {
            ix++;
        }
    }

    void spin25() {
        state ^= 0x45;
        int ix = 0;
        while (ix < 10) {
            ix++;
        }
    }

    void timeCheck32() {
        state ^= 0x3e;
        long entryTime = System.currentTimeMillis();
    
        if (System.currentTimeMillis() < entryTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == entryTime) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void faultThrow9() {
        // Uses the same mask 0x50 as timeCheck8, so calling both leaves state as it was before
        // either; the exception must be caught for a later call to happen.
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spin30() {
        state ^= 0x1b;
        int ix = 0;
        while (ix < 10) {
            ix++;
        }
    }

    public static void sayHello22(String[] args) {
        System.out.println("Hello");
    }

    void spin7() {
        // 0x4d is also the mask of faultThrow37, so one call of each cancels out.
        state ^= 0x4d;
        int ix = 0;
        while (ix < 10) {
            ix++;
        }
    }

    public static void sayHello17(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello36(String[] args) {
        System.out.println("Hello");
    }

    void faultThrow11() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spin39() {
        state ^= 0x1d;
        int ix = 0;
        while (ix < 10) {
            ix++;
        }
    }

    void timeCheck1() {
        state ^= 0x14;
        long entryTime = System.currentTimeMillis();
    
        if (System.currentTimeMillis() < entryTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == entryTime) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Starts at 0 as an int field default and changes only by XOR with a per-method mask. For
     * example, timeCheck12 then currentDate18 gives 0x48 ^ 0x49 = 0x01, and calling timeCheck12
     * again gives 0x49.
     */
    private int state;
}
