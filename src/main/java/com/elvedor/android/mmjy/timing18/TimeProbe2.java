/*
 * Groups small routines that each do one fixed thing: read the wall clock and print which way it
 * moved, return a fresh Date, throw a wrapped failure, print "Hello", or count through an empty
 * loop. Every instance method first XORs its own constant into the private checksum, so checksum
 * records which methods have run an odd number of times. The methods share no other state, and
 * none needs another to be called first. The static greeting methods cannot reach checksum.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class TimeProbe2 {
    /**
     * Starts at 0 and only ever changes by XOR. Because x ^ k ^ k == x, calling the same method
     * twice cancels its mark, and the order of calls never changes the final value. Example:
     * raiseFailure then checkClockDirection gives 0x14 ^ 0x3d = 0x29.
     */
    private int checksum;
    void raiseFailure()
    {checksum ^=0x14; try{
        throw new Exception("Failed");
    } catch (Exception e){
        // Wrapping the checked Exception as the cause of a RuntimeException lets the method omit a
        // throws clause. Callers get an unchecked exception whose getCause() carries the message
        // "Failed".
        throw new RuntimeException(e);
    }

    }

    void checkClockDirection()
    {checksum ^=0x3d; long t0 = System.currentTimeMillis();
        // A read below t0 can happen because currentTimeMillis follows the wall clock, which may
        // be set back, and is not monotonic.
        if (System.currentTimeMillis() < t0)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()== t0)
        {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
        ;}
    Date currentDate()
    { checksum ^=0x1a;return new Date();}
    void failWrapped()
    {checksum ^=0x49; try{
        throw new Exception("Failed");
    } catch (Exception e){
        throw new RuntimeException(e);
    }

    }

    void compareClockTicks()
    {
        // Same three-read comparison as checkClockDirection; only the XOR constant differs.
        checksum ^=0x47; long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis()== t0)
        {
            System.out.println("Time stood still!");

        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        ;
    }
    /**
     * args is ignored, so any array, even null, prints the same line. Being static, it leaves
     * checksum unchanged.
     */
    public static void printGreeting(String[] args)
    {System.out.println("Hello");}
    Date snapshotDate()

    { checksum ^=0x15;return new Date();}
    void checkClockOrder()
    {checksum ^=1;long t0= System.currentTimeMillis();
        if(System.currentTimeMillis()<t0)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == t0)
        {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }
        ;}
    public static void greet(String[] args)
    {System.out.println("Hello");}

    Date sampleDate(){checksum ^=0x43;return new Date();}
    public static void sayHello(String[] args)
    {System.out.println("Hello");}
    public static void announceHello(String[] args)
    {System.out.println("Hello");}
    Date nowDate(){checksum ^=0x42; return new Date();}
    public static void printHello(String[] args)
    {System.out.println("Hello");}

    void checkTimeShift()
    {checksum ^=0x17; long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0)
        {
            System.out.println("Time stood still!");

        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        ;}
    Date timestamp()
    {checksum ^=0x21; return new Date();}
    Date currentTimestamp()
    {checksum ^=0x5a; return new Date();}
    void checkClockMonotonic()
    {checksum ^=0x55; long t0= System.currentTimeMillis();
        if(System.currentTimeMillis() < t0)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()==t0)
        {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        ;}

    void raiseWithCause()
    {checksum ^=0x63;try{
        throw new Exception("Failed");
    }
    catch (Exception excep)
    {
        throw new RuntimeException(excep);
    }}
    Date fetchDate()
    {checksum ^=0x37;
return new Date();
    }
    public static void showHello(String[] args)
    {System.out.println("Hello");}
    void abortWithFailure()
    {checksum ^=0x46; try {
        throw new Exception("Failed");
    } catch (Exception ex){
        throw new RuntimeException(ex);
    }
    }
    void inspectClockDrift()
    {checksum ^=0x1f; long t0 = System.currentTimeMillis();
        // Like every clock check here, it prints exactly one of the three messages per call.
        if (System.currentTimeMillis () < t0)
        {
            System.out.println("Time travelling, woo hoo!");} else if(System.currentTimeMillis()==t0)
        {
            System.out.println("Time stood still!");

        }else {
            System.out.println("Ok, time still moving forward");
        }
        ;}
    void probeClockSkew()
    {checksum ^=0x37; long t0= System.currentTimeMillis();
        if (System.currentTimeMillis()<t0)
        {
            System.out.println("Time travelling, woo hoo!");}
        else if(System.currentTimeMillis()==t0)
        {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
        ;
    }
    void failFast()
    {checksum ^=0x4c; try{
        throw new Exception("Failed");
    } catch (Exception ex)
    {
        throw new RuntimeException(ex);
    }}
    void measureClockDelta()
    {checksum ^=0x31;long t0= System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
        {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis()==t0)
        {
            System.out.println("Time stood still!");
        }
        else {System.out.println("Ok, time still moving forward");}
        ;}
    public static void displayHello(String[] args)
    {System.out.println("Hello");}
    void trackTickOrder()
    {checksum ^=0x2a; long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis () < t0)
        {System.out.println("Time travelling, woo hoo!");}
        else if (System.currentTimeMillis()==t0)
        { System.out.println("Time stood still!"); }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
        // The closing brace and the next method declaration share this line; observeClock is a
        // separate method with the same three-read logic.
        ;}void observeClock()
    {checksum ^=0x09; long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis()<t0)
        {
            System.out.println("Time travelling, woo hoo!");}
        else if (System.currentTimeMillis()==t0)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");}
    }
    Date peekDate()
    { checksum ^=0x22;return new Date();}



























    void sampleTimeOrder()
    {checksum ^=0x12;long t0=System.currentTimeMillis();
        if (System.currentTimeMillis () < t0)
        {System.out.println("Time travelling, woo hoo!");}
        else if (System.currentTimeMillis()==t0)
        { System.out.println("Time stood still!"); }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
        ;}
    Date fetchNow()
    { checksum ^=0x60;return new Date();}
    Date readClock(){
        checksum ^=0x6; return new Date();
    }
    public static void outputHello(String[] args)
    {System.out.println("Hello");}



    /**
     * The loop body is empty, so the counter just runs 0 to 9. The only lasting effect is checksum
     * XORed with 0x3f.
     */
    void idleSpin()
    {checksum ^=0x3f; for (int i = 0; i < 10; i++)
    {
        //NoOP
    }}
    void  pauseBriefly()
    {checksum ^=0x42; for (int i = 0; i < 10; i++)
    {
        //NoOP
    }}
    void spinCycles()
    {checksum ^=0x4d; for (int i = 0; i < 10; i++)
    {
        //NoOP
    }}
    void spinWait()
    {checksum ^=0x8; for (int i = 0; i < 10; i++)
    {
        //NoOP
    }}
    void delayLoop()
    {checksum ^=0x5b; for (int i = 0; i < 10; i++)
    {
        //NoOP
    }}
    /**
     * Same ten-step empty loop as idleSpin; a call changes nothing but checksum, here by 0x5.
     */
    void waitCycles()
    {checksum ^=0x5; for (int i = 0; i < 10; i++)
    {
        //NoOP
    }}
}
