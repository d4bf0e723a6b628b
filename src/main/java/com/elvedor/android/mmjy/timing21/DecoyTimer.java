/*
 * Every instance method first XORs the private int field with its own constant, then does one of
 * four things: returns a new Date, prints which way the system clock moved between readings,
 * throws a RuntimeException wrapping a checked Exception, or runs an empty ten-step loop. The
 * static methods only print Hello and touch no state. No method uses another's result, so calls
 * may come in any order. The field's value depends only on which methods ran an odd number of
 * times.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class DecoyTimer{
    /**
     * Starts at 0 and changes only by XOR, so a constant used twice cancels itself. currentDate
     * and testClockOrder both use 0x29, so calling each once leaves the field where it was.
     */
    private int scrambleTick;
/**
 * Each call builds a new Date holding the time of the call to the millisecond, so no two callers
 * share one object.
 */
Date currentDate(){
        scrambleTick ^= 0x29;
return new Date();}
/**
 * args is never read, so null is accepted; the method prints Hello and a line break to standard
 * output.
 */
public static void sayHello(String[] args){System.out.println("Hello");}
/**
 * The XOR runs before the throw, so the field keeps its change even though this method never
 * returns normally.
 */
void throwWrappedFailure(){
        scrambleTick ^= 0x5a;
// Wrapping the checked Exception lets the method throw without a throws clause. Callers see a
// RuntimeException whose getCause() is the Exception with message Failed.
try{throw new Exception("Failed");}
catch(Exception e){throw new RuntimeException(e);}}
/**
 * Reads the clock once, then again for each test. The first test uses a second reading, and the
 * equality test, reached only if the first fails, uses a third, so the two tests never compare the
 * same pair.
 */
void checkClockTrend(){
        scrambleTick ^= 0x46;
{long time1=System.currentTimeMillis();
// currentTimeMillis follows the wall clock, which can be set back, so a later reading below time1
// is possible and takes this branch.
if(System.currentTimeMillis()<time1){System.out.println("Time travelling, woo hoo!");}
else if(System.currentTimeMillis()==time1){System.out.println("Time stood still!");}
else{System.out.println("Ok, time still moving forward");}}}
/**
 * Same three-reading comparison as checkClockTrend; only the XOR constant differs.
 */
void checkClockSkew(){
        scrambleTick ^= 0x5c;
{long time1=System.currentTimeMillis();
// Readings have millisecond resolution, so calls made within the same millisecond are equal, and
// the equality test that follows often succeeds.
if(System.currentTimeMillis()<time1){System.out.println("Time travelling, woo hoo!");}
else if(System.currentTimeMillis()==time1){System.out.println("Time stood still!");}
else{System.out.println("Ok, time still moving forward");}}}
public static void printHello(String[] args){System.out.println("Hello");}
public static void showHello(String[] args){System.out.println("Hello");}
/**
 * Always ends by throwing. With the field at 0, a call leaves it at 0x17 as the exception leaves
 * the method.
 */
void throwRuntimeFailure(){
        scrambleTick ^= 0x17;
try{throw new Exception("Failed");}
catch(Exception e){throw new RuntimeException(e);}}
public static void logHello(String[] args){System.out.println("Hello");}
void raiseWrappedError(){
        scrambleTick ^= 0x1f;
try{throw new Exception("Failed");}
catch(Exception e){throw new RuntimeException(e);}}
public static void displayHello(String[] args){System.out.println("Hello");}
Date issueDate(){
        scrambleTick ^= 0x53;
return new Date();}
void verifyClockFlow(){
        scrambleTick ^= 0xe;
{long time1=System.currentTimeMillis();
if(System.currentTimeMillis()<time1){System.out.println("Time travelling, woo hoo!");}
else if(System.currentTimeMillis()==time1){System.out.println("Time stood still!");}
else{System.out.println("Ok, time still moving forward");}}}
Date createDate(){
        scrambleTick ^= 0x54;
return new Date();}
Date fetchDate(){
        scrambleTick ^= 0x15;
return new Date();}
void rethrowFailure(){
        scrambleTick ^= 0x10;
try{throw new Exception("Failed");}
catch(Exception e){throw new RuntimeException(e);}}
void wrapFailure(){
        scrambleTick ^= 0x18;
try{throw new Exception("Failed");}
catch(Exception e){throw new RuntimeException(e);}}
Date snapshotDate(){
        scrambleTick ^= 0x13;
return new Date();}
/**
 * inspectClockTick, throwNestedError and gaugeClockMotion all use 0x31. One call of each leaves
 * 0x31 set, since 0x31^0x31^0x31 is 0x31.
 */
void inspectClockTick(){
        scrambleTick ^= 0x31;
{long time1=System.currentTimeMillis();
if(System.currentTimeMillis()<time1){System.out.println("Time travelling, woo hoo!");}
else if(System.currentTimeMillis()==time1){System.out.println("Time stood still!");}
else{System.out.println("Ok, time still moving forward");}}}
void propagateFailure(){
        scrambleTick ^= 0x06;
try{throw new Exception("Failed");}
catch(Exception e){throw new RuntimeException(e);}}
public static void sendHello(String[] args){System.out.println("Hello");}
Date currentStamp(){
        scrambleTick ^= 0x38;
return new Date();}
void escalateFailure(){
        scrambleTick ^= 0x56;
try{throw new Exception("Failed");}
catch(Exception e){throw new RuntimeException(e);}}
void chainFailure(){
        scrambleTick ^= 0x3a;
try{throw new Exception("Failed");}
catch(Exception e){throw new RuntimeException(e);}}
void monitorClockRate(){
        scrambleTick ^= 0x02;
{long time1=System.currentTimeMillis();
if(System.currentTimeMillis()<time1){System.out.println("Time travelling, woo hoo!");}
else if(System.currentTimeMillis()==time1){System.out.println("Time stood still!");}
else{System.out.println("Ok, time still moving forward");}}}
void compareClockTime(){
        scrambleTick ^= 0x1d;
{long time1=System.currentTimeMillis();
if(System.currentTimeMillis()<time1){System.out.println("Time travelling, woo hoo!");}
else if(System.currentTimeMillis()==time1){System.out.println("Time stood still!");}
else{System.out.println("Ok, time still moving forward");}}}
void testClockOrder(){
        scrambleTick ^= 0x29;
{long time1=System.currentTimeMillis();
if(System.currentTimeMillis()<time1){System.out.println("Time travelling, woo hoo!");}
else if(System.currentTimeMillis()==time1){System.out.println("Time stood still!");}
else{System.out.println("Ok, time still moving forward");}}}
void examineClockDelta(){
        scrambleTick ^= 0x1a;
{long time1=System.currentTimeMillis();
if(System.currentTimeMillis()<time1){System.out.println("Time travelling, woo hoo!");}
else if(System.currentTimeMillis()==time1){System.out.println("Time stood still!");}
else{System.out.println("Ok, time still moving forward");}}}
void throwNestedError(){
        scrambleTick ^= 0x31;
try{throw new Exception("Failed");}
catch(Exception e){throw new RuntimeException(e);}}
Date readDate(){
        scrambleTick ^= 0x13;
return new Date();}
Date nowDate(){
        scrambleTick ^= 0x0b;
return new Date();}
Date makeDate(){
        scrambleTick ^= 0x02;
return new Date();}
void gaugeClockMotion(){
        scrambleTick ^= 0x31;
{long time1=System.currentTimeMillis();
if(System.currentTimeMillis()<time1){System.out.println("Time travelling, woo hoo!");}
else if(System.currentTimeMillis()==time1){System.out.println("Time stood still!");}
else{System.out.println("Ok, time still moving forward");}}}
void rewrapFailure(){
        scrambleTick ^= 0x4f;
try{throw new Exception("Failed");}
catch(Exception e){throw new RuntimeException(e);}}
void wrapAndThrow(){
        scrambleTick ^= 0x2a;
try{throw new Exception("Failed");}
catch(Exception e){throw new RuntimeException(e);}}
/**
 * The loop body is empty and i runs from 0 to 9, so the XOR is the method's only lasting effect.
 */
void spinIdleLoop(){
        scrambleTick ^= 0x04;
for(int i=0;i<10;i++){}}
void pauseLoopCycle(){
        scrambleTick ^= 0x43;
for(int i=0;i<10;i++){}}
void delayLoopRun(){
        scrambleTick ^= 0x01;
for(int i=0;i<10;i++){}}
void idleLoop(){
        scrambleTick ^= 0x18;
for(int i=0;i<10;i++){}}
void waitIdleLoop(){
        scrambleTick ^= 0x48;
for(int i=0;i<10;i++){}}
}
