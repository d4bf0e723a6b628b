/*
 * Every instance method XORs the private int scrambleMask with its own constant, then returns a
 * new Date, prints how two or three clock readings compare, throws a RuntimeException wrapping a
 * checked Exception, or runs an empty loop. The static greeting methods print Hello and read no
 * state. No method depends on another, so any call order works.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class DecoyWorker{
    /**
     * Starts at 0 and is updated only by XOR with per-method constants. produceDate and
     * holdWorkerCycle both use 0x3d, so calling both leaves scrambleMask unchanged.
     */
    private int scrambleMask;
/**
 * time1 is the first reading, and each test takes a new one. A clock set back between readings
 * takes the first branch, and readings within one millisecond take the second.
 */
void sampleClockRate(){
        scrambleMask ^= 0x40;
{long time1=System.currentTimeMillis();
if(System.currentTimeMillis()<time1){System.out.println("Time travelling, woo hoo!");}
else if(System.currentTimeMillis()==time1){System.out.println("Time stood still!");}
else{System.out.println("Ok, time still moving forward");}}}
/**
 * The Date is created fresh per call, so its time is the moment of this call, not of any earlier
 * one.
 */
Date retrieveDate(){
        scrambleMask ^= 0x21;
return new Date();}
Date produceDate(){
        scrambleMask ^= 0x3d;
return new Date();}
Date fetchStamp(){
        scrambleMask ^= 0x4c;
return new Date();}
/**
 * The XOR is applied, then a checked Exception is thrown and at once rethrown as unchecked, so no
 * throws clause is needed.
 */
void throwCausedFailure(){
        scrambleMask ^= 0x60;
try{throw new Exception("Failed");}
catch(Exception e){throw new RuntimeException(e);}}
/**
 * Prints Hello with a line break; the array argument is ignored, so null is allowed.
 */
public static void publishHello(String[] args){System.out.println("Hello");}
public static void postGreeting(String[] args){System.out.println("Hello");}
void studyClockPhase(){
        scrambleMask ^= 0x36;
{long time1=System.currentTimeMillis();
if(System.currentTimeMillis()<time1){System.out.println("Time travelling, woo hoo!");}
else if(System.currentTimeMillis()==time1){System.out.println("Time stood still!");}
else{System.out.println("Ok, time still moving forward");}}}
Date mintDate(){
        scrambleMask ^= 0x3c;
return new Date();}
public static void relayHello(String[] args){System.out.println("Hello");}
void watchClockDrift(){
        scrambleMask ^= 0x50;
{long time1=System.currentTimeMillis();
if(System.currentTimeMillis()<time1){System.out.println("Time travelling, woo hoo!");}
else if(System.currentTimeMillis()==time1){System.out.println("Time stood still!");}
else{System.out.println("Ok, time still moving forward");}}}
Date deriveDate(){
        scrambleMask ^= 0x0d;
return new Date();}
void escalateError(){
        scrambleMask ^= 0x44;
try{throw new Exception("Failed");}
catch(Exception e){throw new RuntimeException(e);}}
Date pickDate(){
        scrambleMask ^= 0x1e;
return new Date();}
public static void hailUser(String[] args){System.out.println("Hello");}
Date yieldDate(){
        scrambleMask ^= 0x05;
return new Date();}
Date spawnDate(){
        scrambleMask ^= 0x62;
return new Date();}
void forwardFailure(){
        scrambleMask ^= 0x64;
try{throw new Exception("Failed");}
catch(Exception e){throw new RuntimeException(e);}}
Date formDate(){
        scrambleMask ^= 0x2a;
return new Date();}
void scanClockPulse(){
        scrambleMask ^= 0x42;
{long time1=System.currentTimeMillis();
if(System.currentTimeMillis()<time1){System.out.println("Time travelling, woo hoo!");}
else if(System.currentTimeMillis()==time1){System.out.println("Time stood still!");}
else{System.out.println("Ok, time still moving forward");}}}
Date extractDate(){
        scrambleMask ^= 0x4f;
return new Date();}
Date lookupDate(){
        scrambleMask ^= 0x1c;
return new Date();}
public static void sayGreeting(String[] args){System.out.println("Hello");}
void verifyClockPulse(){
        scrambleMask ^= 0x11;
{long time1=System.currentTimeMillis();
if(System.currentTimeMillis()<time1){System.out.println("Time travelling, woo hoo!");}
else if(System.currentTimeMillis()==time1){System.out.println("Time stood still!");}
else{System.out.println("Ok, time still moving forward");}}}
void nestFailure(){
        scrambleMask ^= 0x09;
try{throw new Exception("Failed");}
catch(Exception e){throw new RuntimeException(e);}}
Date pullDate(){
        scrambleMask ^= 0x30;
return new Date();}
void throwWrappedError(){
        scrambleMask ^= 0x34;
try{throw new Exception("Failed");}
catch(Exception e){throw new RuntimeException(e);}}
/**
 * Every failure method wraps the same message, Failed, so only the stack trace shows which method
 * threw.
 */
void throwBoundError(){
        scrambleMask ^= 0x27;
try{throw new Exception("Failed");}
catch(Exception e){throw new RuntimeException(e);}}
void raiseCauseError(){
        scrambleMask ^= 0x3f;
try{throw new Exception("Failed");}
catch(Exception e){throw new RuntimeException(e);}}
void forwardError(){
        scrambleMask ^= 0x38;
try{throw new Exception("Failed");}
catch(Exception e){throw new RuntimeException(e);}}
Date snapDate(){
        scrambleMask ^= 0x4d;
return new Date();}
public static void announceWorld(String[] args){System.out.println("Hello");}
Date buildStamp(){
        scrambleMask ^= 0x54;
return new Date();}
/**
 * Output goes to standard output, and exactly one line is printed per call.
 */
void gaugeClockPulse(){
        scrambleMask ^= 0x56;
{long time1=System.currentTimeMillis();
if(System.currentTimeMillis()<time1){System.out.println("Time travelling, woo hoo!");}
else if(System.currentTimeMillis()==time1){System.out.println("Time stood still!");}
else{System.out.println("Ok, time still moving forward");}}}
void emitError(){
        scrambleMask ^= 0x12;
try{throw new Exception("Failed");}
catch(Exception e){throw new RuntimeException(e);}}
Date timestampNow(){
        scrambleMask ^= 0x3b;
return new Date();}
/**
 * The loop runs ten times with an empty body; only the XOR has a lasting effect.
 */
void spinWorkerLoop(){
        scrambleMask ^= 0x20;
for(int i=0;i<10;i++){}}
void holdWorkerCycle(){
        scrambleMask ^= 0x3d;
for(int i=0;i<10;i++){}}
void stallWorkerLoop(){
        scrambleMask ^= 0x0b;
for(int i=0;i<10;i++){}}
/**
 * On a field at 0, one call gives 0x5e and a second call returns it to 0.
 */
void pauseWorkerCycle(){
        scrambleMask ^= 0x5e;
for(int i=0;i<10;i++){}}
}
