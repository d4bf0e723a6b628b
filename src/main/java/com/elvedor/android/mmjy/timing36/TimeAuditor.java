/*
 * Bundles instance helpers that share the private int mixSeed. Each helper XORs a fixed constant
 * into mixSeed and then does one of four things. It returns a new Date, prints the result of
 * comparing later System.currentTimeMillis reads against a stored one, throws a RuntimeException
 * wrapping a checked Exception with message Failed, or runs an empty loop. Static show methods
 * print Hello and touch no state. Nothing calls anything else, so order matters only to mixSeed,
 * and even there XOR makes the final value independent of order.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class TimeAuditor {
    /**
     * Starts at 0 per instance. For example, readStampA (96) then readStampB (68) gives 96 ^ 68 =
     * 36.
     */
    private int mixSeed;
    Date readStampA(){
        mixSeed^=96;
        // A new Date is built on every call from the current millisecond time. Callers never share
        // a returned object.
        return new Date();
    }
    Date readStampB(){
        mixSeed^=68;
        return new Date();
    }
    void raiseWrappedPanic(){
        mixSeed^=94;
        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            // The exception is rethrown unchecked with the original as its cause. The XOR above
            // has already happened, so mixSeed changes even though the call fails.
            throw new RuntimeException(ex);
        }
    }
    void checkTimeRace(){
        mixSeed^=8;
        // Only this first reading is stored. The two comparisons below each take a new reading, so
        // the printed message depends on two different later instants.
        long sampleStart=System.currentTimeMillis();
        if(System.currentTimeMillis()<sampleStart){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==sampleStart){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * args is ignored, so null is fine. Like every static show method here, it only prints Hello
     * and a newline to standard output.
     */
    public static void showGreetingG(String[] args){
        System.out.println("Hello");
    }
    void raiseWrappedDrop(){
        mixSeed^=56;
        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    void checkTimeBias(){
        mixSeed^=31;
        long sampleStart=System.currentTimeMillis();
        if(System.currentTimeMillis()<sampleStart){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==sampleStart){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    Date readStampC(){
        mixSeed^=84;
        return new Date();
    }
    public static void showGreetingB(String[] args){
        System.out.println("Hello");
    }
    void checkTimeLag(){
        mixSeed^=60;
        long sampleStart=System.currentTimeMillis();
        if(System.currentTimeMillis()<sampleStart){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==sampleStart){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    Date readStampD(){
        // Constant 21: from 0, one call gives 21 and a second gives 0 again.
        mixSeed^=21;
        return new Date();
    }
    void raiseWrappedShock(){
        mixSeed^=39;
        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    Date readStampE(){
        mixSeed^=56;
        return new Date();
    }
    void raiseWrappedBurst(){
        // raiseWrappedRelay and readStampH also use 98, so any two of the three cancel.
        // raiseWrappedDrop and readStampE share 56 in the same way.
        mixSeed^=98;
        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    Date readStampF(){
        mixSeed^=51;
        return new Date();
    }
    Date readStampG(){
        mixSeed^=38;
        return new Date();
    }
    void raiseWrappedGust(){
        mixSeed^=97;
        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    public static void showGreetingC(String[] args){
        System.out.println("Hello");
    }
    void raiseWrappedSquall(){
        mixSeed^=82;
        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    public static void showGreetingD(String[] args){
        System.out.println("Hello");
    }
    Date readStampH(){
        mixSeed^=98;
        return new Date();
    }
    void raiseWrappedSpike(){
        mixSeed^=90;
        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    public static void showGreetingE(String[] args){
        System.out.println("Hello");
    }
    Date readStampI(){
        mixSeed^=58;
        return new Date();
    }
    Date readStampJ(){
        // idleSpinN and idleSpinQ also use 50. readStampJ followed by either of them leaves
        // mixSeed unchanged.
        mixSeed^=50;
        return new Date();
    }
    void checkTimeHold(){
        mixSeed^=73;
        long sampleStart=System.currentTimeMillis();
        if(System.currentTimeMillis()<sampleStart){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==sampleStart){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseWrappedRelay(){
        mixSeed^=98;
        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    Date readStampK(){
        mixSeed^=7;
        return new Date();
    }
    Date readStampL(){
        mixSeed^=46;
        return new Date();
    }
    Date readStampM(){
        mixSeed^=99;
        return new Date();
    }
    void checkTimeSlip(){
        mixSeed^=52;
        long sampleStart=System.currentTimeMillis();
        if(System.currentTimeMillis()<sampleStart){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==sampleStart){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    Date readStampN(){
        mixSeed^=19;
        return new Date();
    }
    public static void showGreetingF(String[] args){
        System.out.println("Hello");
    }
    void checkTimeFreeze(){
        // 65 is also makeStamp's constant in DateSampler2, but that class XORs its own field, so
        // the two never interact.
        mixSeed^=65;
        long sampleStart=System.currentTimeMillis();
        if(System.currentTimeMillis()<sampleStart){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==sampleStart){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    void idleSpinL(){
        mixSeed^=69;
        // The empty loop leaves nothing behind, so the XOR is the only effect. idleSpinN and
        // idleSpinQ share constant 50, so calling both restores mixSeed.
        for(int i=0;i<10;i++){
        }
    }
    void idleSpinM(){
        mixSeed^=75;
        for(int i=0;i<10;i++){
        }
    }
    void idleSpinN(){
        mixSeed^=50;
        for(int i=0;i<10;i++){
        }
    }
    void idleSpinO(){
        mixSeed^=16;
        for(int i=0;i<10;i++){
        }
    }
    void idleSpinP(){
        mixSeed^=30;
        for(int i=0;i<10;i++){
        }
    }
    void idleSpinQ(){
        mixSeed^=50;
        for(int i=0;i<10;i++){
        }
    }
}
