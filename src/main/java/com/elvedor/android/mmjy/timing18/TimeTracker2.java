/*
 * Holds the same kinds of routines as the other timing classes: clock-direction printers, fresh
 * Date factories, methods that always throw a wrapped "Failed" exception, static "Hello" printers
 * and empty loops. Each instance method XORs a per-method constant into the private checksum
 * before doing its work. No method reads checksum or depends on another's result, so calls may
 * come in any order.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class TimeTracker2 {
    /**
     * Several methods share a constant: 0x5b in currentInstant and watchClockOrder, 0x50 in
     * readDate and makeDate, 0x40 in takeSnapshot, failOperation and makeTimestamp. Calling two
     * methods with the same constant cancels out. Example: currentInstant then watchClockOrder
     * leaves checksum at 0.
     */
    private int checksum;
    public static void sayHi(String[] args)
    {System.out.println("Hello");}
    Date currentDate()
    { checksum ^=0x12;return new Date();}
    Date nowStamp()
    {checksum ^=0x4e;return new Date();}
    void checkClockSkew()
    {checksum ^=0x47; long t0= System.currentTimeMillis();
        if(System.currentTimeMillis()<t0)
        {
            System.out.println("Time travelling, woo hoo!");}
        else if (System.currentTimeMillis()==t0)
        {
            System.out.println("Time stood still!");
        }
        else
        { System.out.println("Ok, time still moving forward");}
        ;}
    Date readDate()
    {checksum ^=0x50;return new Date();}
    Date takeSnapshot()
    {checksum ^=0x40;return new Date();}
    public static void printBanner(String[] args)
    {System.out.println("Hello");
    }
    void compareClockSteps()
    {checksum ^=0x57;long t0= System.currentTimeMillis();
        if(System.currentTimeMillis()< t0)
        {
            System.out.println("Time travelling, woo hoo!");}
        else if(System.currentTimeMillis()==t0)
        { System.out.println("Time stood still!");}
        else{System.out.println("Ok, time still moving forward");}
        ;}
    Date stampTime()
    {checksum ^=0x54; return new Date();}

    void raiseException()
    {checksum ^=0x4a; try{
        throw new Exception("Failed");
    }catch (Exception e){throw new RuntimeException(e);}
    }
    void throwRuntime()
    {checksum ^=0x45; try {
        throw new Exception("Failed");
    } catch (Exception e){
        throw new RuntimeException(e);
    }
    }
    /**
     * Static and ignores args; prints "Hello" whatever it is given.
     */
    public static void showBanner(String[] args)
    {System.out.println("Hello");}
    void wrapFailure()
    {checksum ^=0x34;try{
        throw new Exception("Failed");
    }
    catch(Exception e){
        throw new RuntimeException(e);
    }
    }
    void rethrowFailure()
    {checksum ^=0x5e; try {
        throw new Exception("Failed");
    } catch (Exception e)
    {
        throw new RuntimeException(e);
    }
    }
    void compareClockRate()
    {checksum ^=0x33; long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
        {System.out.println("Time travelling, woo hoo!");}
        else if(System.currentTimeMillis()==t0)
        { System.out.println("Time stood still!");}
        else
        {System.out.println("Ok, time still moving forward");}
        ;}
    Date currentInstant()
    {checksum ^=0x5b;return new Date();}
    Date dateNow()
    {checksum ^=0x10; return new Date();}
    public static void sayWelcome(String[] args)
    {System.out.println("Hello");}
    Date captureDate()
    {checksum ^=0x60; return new Date();}
    void watchClockOrder()
    { checksum ^=0x5b; long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
        {System.out.println("Time travelling, woo hoo!");}
        else if (System.currentTimeMillis() == t0)
        {System.out.println("Time stood still!");}
        else {System.out.println("Ok, time still moving forward");}
        ;
    }
    public static void sayGreeting(String[] args)
    {System.out.println("Hello");}


    void scanClockDirection()
    {checksum ^=0x19;long t0= System.currentTimeMillis();
        if (System.currentTimeMillis()<t0)
        {System.out.println("Time travelling, woo hoo!");}
        else if (System.currentTimeMillis()==t0)
        {System.out.println("Time stood still!");}
        else
        {System.out.println("Ok, time still moving forward");}
        ;

    }
    void testClockFlow()
    {checksum ^=0x38; long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis()<t0)
        {System.out.println("Time travelling, woo hoo!");}
        else if(System.currentTimeMillis() == t0)
        {System.out.println("Time stood still!");}
        else{System.out.println("Ok, time still moving forward");}
        ;}

    Date lookupDate()
    {checksum ^=0x1c;return new Date();}

    void abortRun()
    {checksum ^=0x24;try{
        throw new Exception("Failed");
    }
    catch(Exception e){
        throw new RuntimeException(e);
    }
    }

    void failRun()
    {checksum ^=0x44;try{throw new Exception("Failed");}catch (Exception e){throw new RuntimeException(e);}}

    void failOperation()
    {checksum ^=0x40; try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }}
    Date currentMoment()
    {checksum ^=0x1d; return new Date();}
    public static void printWelcome(String[] args)
    {System.out.println("Hello");}





    public static void printFarewell(String[] args)
    {System.out.println("Hello");}
    void throwAndWrap()
    {checksum ^=0x35;try {
        throw new Exception("Failed");
    } catch (Exception e)
    {
        throw new RuntimeException(e);

    }
    }
    Date makeDate()
    { checksum ^=0x50;return new Date();}
    Date makeTimestamp()
    {checksum ^=0x40; return new Date();}

    Date freshDate()
    {checksum ^=0x7;return new Date();}

    void wrapAndThrow()
    {checksum ^=0x3;try{
        throw new Exception("Failed");
    }catch (Exception e){throw new RuntimeException(e);}}




    public static void showGreeting(String[] args)
    {System.out.println("Hello");}
    public static void showWelcome(String[] args)
    {System.out.println("Hello");}


    /**
     * The empty loop runs exactly ten iterations and returns; only checksum, here changed by 0x21,
     * records the call.
     */
    void idleLoop()
    {checksum ^=0x21; for (int i = 0; i < 10; i++)
    {
        //NoOP
    }}
    void pauseLoop()
    {checksum ^=0xb; for (int i = 0; i < 10; i++)
    {
        //NoOP
    }}
    /**
     * Last of the empty loops; only checksum, changed by 0x5c, records the call.
     */
    void spinLoop()
    {checksum ^=0x5c; for (int i = 0; i < 10; i++)
    {
        //NoOP
    }}
}
