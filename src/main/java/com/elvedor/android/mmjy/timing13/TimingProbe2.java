/*
 * Groups independent probe methods that each flip bits of one private int with XOR and then throw
 * a wrapped exception, run an empty loop, compare wall-clock readings, return a new Date, or print
 * a fixed line. The int is the only state the instance methods share; the static print methods
 * touch only standard output. No method calls another, so any call order works, and since XOR
 * undoes itself, the final value of state depends only on which methods ran an odd number of
 * times.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class TimingProbe2 {

    /**
     * Starts at 0 and changes only through XOR with a per-method constant; for example spinPause
     * then spinShort gives 0x9 ^ 0x57 = 0x5E, and a second spinPause brings it back to 0x57.
     */
    private int state;

    void raiseFailureBurst(){
        // The XOR runs before the throw, so the bit change on state stays even though the method
        // never returns normally.
        state ^= 0x3F;
        try{throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void spinPause(){
        state ^= 0x9;
        // The loop body is empty and i is not used afterwards, so the XOR above is the only
        // lasting effect; the ten iterations give no dependable delay.
        for(int i=0;i<10;i++){}
    }

    void spinShort(){
        state ^= 0x57;
        for(int i=0;i<10;i++){}
    }

    void raiseFailureMid(){
        state ^= 0x59;
        try{throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args and prints the same "Hello" line whatever the method name; it has main's
     * parameter list but not its name, so the JVM will not start here.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void reportClockDrift(){
        state ^= 0x27;
        // t1 is the first of up to three separate clock reads; each condition below calls
        // currentTimeMillis again, so each branch compares t1 with a different later reading.
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureOnce(){
        state ^= 0x1A;
        try{throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date currentDate(){
        state ^= 0x3D;
        // Each call builds a new Date holding the time at construction, so no two calls return the
        // same object.
        return new Date();
    }

    void raiseFailureLater(){
        state ^= 0x3B;
        try{throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void spinStall(){
        state ^= 0x4A;
        for(int i=0;i<10;i++){}
    }

    void spinLong(){
        state ^= 0x4;
        for(int i=0;i<10;i++){}
    }

    Date timestampNow(){
        state ^= 0x10;
        return new Date();
    }

    Date dateNow(){
        state ^= 0x53;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureNow(){
        state ^= 0x5C;
        try{throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void spinHold(){
        state ^= 0x52;
        for(int i=0;i<10;i++){}
    }

    void reportClockSkew(){
        state ^= 0x58;
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureEarly(){
        state ^= 0x48;
        try{throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void spinDelay(){
        state ^= 0x6;
        for(int i=0;i<10;i++){}
    }

    void raiseFailureSoon(){
        state ^= 0x47;
        try{throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void raiseFailureLast(){
        state ^= 0x60;
        try{throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void raiseFailureFinal(){
        // Uses the same constant 0x3B as raiseFailureLater, so running both once leaves state as
        // it was before either.
        state ^= 0x3B;
        try{throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureRetry(){
        state ^= 0xC;
        try{throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void spinNap(){
        state ^= 0x30;
        for(int i=0;i<10;i++){}
    }

    void spinWait(){
        state ^= 0x47;
        for(int i=0;i<10;i++){}
    }

    void reportClockJitter(){
        state ^= 0x22;
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSpan(){
        state ^= 0x4;
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate(){
        state ^= 0xA;
        return new Date();
    }

    void spinRest(){
        state ^= 0x4C;
        for(int i=0;i<10;i++){}
    }

    void reportClockTick(){
        state ^= 0x4C;
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date readDate(){
        state ^= 0x40;
        return new Date();
    }

    void raiseFailureFallback(){
        state ^= 0x2F;
        try{throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate(){
        state ^= 0x12;
        return new Date();
    }

    void spinIdle(){
        state ^= 0x21;
        for(int i=0;i<10;i++){}
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void spinBrief(){
        state ^= 0xC;
        for(int i=0;i<10;i++){}
    }

    void spinMedium(){
        state ^= 0x33;
        for(int i=0;i<10;i++){}
    }

    void spinQuick(){
        state ^= 0x39;
        for(int i=0;i<10;i++){}
    }

}
