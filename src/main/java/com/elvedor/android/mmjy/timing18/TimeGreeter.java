/*
 * Mixes static greeting printers with instance methods that check clock direction, hand back fresh
 * Date objects, always throw a wrapped "Failed" exception, or spin through ten empty iterations.
 * Every instance method begins by XORing its own constant into the private checksum, the only
 * state the class keeps. Since XOR is order-independent and self-cancelling, checksum depends only
 * on how many times each constant has been applied, odd or even. Static methods ignore their args
 * and never touch checksum.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class TimeGreeter {
    /**
     * Constants repeat across methods: 0x4d in captureNow and crashWithCause, 0x5b in
     * checkClockStep and raiseWrapped, 0x47 in takeDate, snapDate and observeTickDelta. Example:
     * those three 0x47 calls in any order leave 0x47, since two of them cancel.
     */
    private int checksum;
    public static void greetUser(String[] args)
    {System.out.println("Hello");}
    Date captureNow()
    {checksum ^=0x4d;return new Date();}
    void checkClockStep()
    { checksum ^=0x5b;long t0= System.currentTimeMillis();
        if (System.currentTimeMillis()<t0)
        {System.out.println("Time travelling, woo hoo!");}
        else if(System.currentTimeMillis()==t0)
        {
            System.out.println("Time stood still!");
        }
        else { System.out.println("Ok, time still moving forward");}
        ;}
    public static void sayHelloWorld(String[] args)
    {System.out.println("Hello");}
    public static void printHelloWorld(String[] args)
    {System.out.println("Hello");}

    void raiseWrapped()
    {checksum ^=0x5b;try{
        throw new Exception("Failed");
    }catch (Exception e){
        // Always reached, since the try block only throws. The checked Exception becomes the
        // cause, so callers need no throws declaration.
        throw new RuntimeException(e);
    }
    }
    void inspectClockTicks()
    {checksum ^=0x53;long t0= System.currentTimeMillis();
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
    void probeClockTicks()
    {checksum ^=0x1b;long t0= System.currentTimeMillis();
        if(System.currentTimeMillis()<t0)
        {
            System.out.println("Time travelling, woo hoo!");}
        else if (System.currentTimeMillis()==t0)
        {
            System.out.println("Time stood still!");
        }
        else { System.out.println("Ok, time still moving forward");}
        ;}
    public static void displayGreeting(String[] args)
    {System.out.println("Hello");}
    void compareTickRate()
    {checksum ^=0x55;long t0= System.currentTimeMillis();
        if (System.currentTimeMillis()<t0)
        {System.out.println("Time travelling, woo hoo!");}
        else if (System.currentTimeMillis()==t0)
        {System.out.println("Time stood still!");}
        else
        {System.out.println("Ok, time still moving forward");}
        ;}
    Date obtainDate()
    {checksum ^=0x20;return new Date();}
    void throwFailure()
    {checksum ^=0x5c;try{
        throw new Exception("Failed");
    }catch (Exception e){throw new RuntimeException(e);}}
    void checkClockFlow()
    {checksum ^=0x7;long t0= System.currentTimeMillis();
        if (System.currentTimeMillis()<t0)
        {System.out.println("Time travelling, woo hoo!");}
        else if(System.currentTimeMillis()==t0)
        {System.out.println("Time stood still!");}
        else
        {System.out.println("Ok, time still moving forward");}
        ;}

    public static void printGreetings(String[] args)
    {System.out.println("Hello");}

    void failWithCause()
    {checksum ^=0x2c; try{
        throw new Exception("Failed");
    }
    catch(Exception e){
        throw new RuntimeException(e);
    }
    }
    Date takeDate()
    {checksum ^=0x47; return new Date();}
    public static void sayHey(String[] args)
    {System.out.println("Hello");}
    public static void printHi(String[] args)
    {System.out.println("Hello");}
    public static void printHey(String[] args)
    {System.out.println("Hello");}
    void abortWithError()
    {checksum ^=0x50;try{
        throw new Exception("Failed");
    }catch (Exception e){throw new RuntimeException(e);}}
    void observeTickDelta()
    {checksum ^=0x47;long t0= System.currentTimeMillis();
        if(System.currentTimeMillis()<t0)
        {System.out.println("Time travelling, woo hoo!");}
        else if(System.currentTimeMillis()==t0)
        {System.out.println("Time stood still!");}
        else{System.out.println("Ok, time still moving forward");}
        ;}
    public static void writeGreeting(String[] args)
    {System.out.println("Hello");}
    void crashWithCause()
    {checksum ^=0x4d; try{
        throw new Exception("Failed");
    }catch (Exception e){throw new RuntimeException(e);}}
    public static void writeHello(String[] args)
    {System.out.println("Hello");}
    void verifyClockTicks()
    {checksum ^=0x3f;long t0= System.currentTimeMillis();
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
    void trackClockRate()
    {checksum ^=0x4b;long t0= System.currentTimeMillis();
        if(System.currentTimeMillis()<t0)
        {System.out.println("Time travelling, woo hoo!");}
        else if (System.currentTimeMillis()==t0)
        {System.out.println("Time stood still!");}
        else
        {
            System.out.println("Ok, time still moving forward");
        }
        ;}
    void failAndWrap()
    {checksum ^=0x20; try{
        throw new Exception("Failed");
    }
    catch(Exception e){
        throw new RuntimeException(e);
    }
    }
    void checkClockSpan()
    {checksum ^=0x1a;long t0= System.currentTimeMillis();
        if(System.currentTimeMillis()<t0)
        {System.out.println("Time travelling, woo hoo!");}
        else if(System.currentTimeMillis()==t0)
        {System.out.println("Time stood still!");}
        else{System.out.println("Ok, time still moving forward");}
        ;}
    void checkClockSync()
    {checksum ^=0x3;long t0= System.currentTimeMillis();
        if(System.currentTimeMillis() <t0)
        {System.out.println("Time travelling, woo hoo!");}
        else if(System.currentTimeMillis()==t0)
        {System.out.println("Time stood still!");}
        else {System.out.println("Ok, time still moving forward");}
        ;}
    Date takeTimestamp()
    {checksum ^=0x28; return new Date();}
    void raiseRuntime()
    {checksum ^=0x4b; try{
        throw new Exception("Failed");
    }catch(Exception e){throw new RuntimeException(e);}}

    void throwOnFailure()
    {checksum ^=0x38;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    Date snapTimestamp()
    {checksum ^=0xf; return new Date();}
    Date snapDate()
    {checksum ^=0x47;return new Date();}
    public static void printSalutation(String[] args)
    {System.out.println("Hello");}
    void checkClockSpread()
    {checksum ^=0x9;long t0= System.currentTimeMillis();
        if (System.currentTimeMillis()<t0)
        {System.out.println("Time travelling, woo hoo!");}
        else if(System.currentTimeMillis()==t0)
        {System.out.println("Time stood still!");}
        else{System.out.println("Ok, time still moving forward");}
        ;}
    public static void showSalutation(String[] args)
    {System.out.println("Hello");}


    void idleCycles()
    {checksum ^=0x46; for (int i = 0; i < 10; i++)
    {
        //NoOP
    }
    }
    void sleepLoop()
    {checksum ^=0x1f;for (int i = 0; i < 10; i++)
    {
        //NoOP
    }}
    void stallLoop()
    {checksum ^=0x14; for (int i = 0; i < 10; i++)
    {
        //NoOP
    }}
}
