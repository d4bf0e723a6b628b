/*
 * Shows one layout as an Android Activity and reports lifecycle, touch and key events to the NBS
 * instrumentation classes. Each override calls them around or before the matching superclass
 * method, and super's behaviour and return values pass through unchanged. The framework sets the
 * order: onCreate, onStart and onResume on launch, onStop when hidden, then onRestart and onStart
 * on return. The other methods are not framework callbacks; each XORs a constant into state, then
 * reads the clock, throws, prints or loops.
 */
package com.elvedor.android.mmjy.timing22;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

import java.util.Date;

/**
 * The marker annotation tags the class for the NBS instrumentation, while the overrides below make
 * the actual report calls.
 */
@NBSInstrumented
public class LayoutActivity extends Activity
{
    /**
     * Every instance method here XORs into this field, onCreate included. It is per instance, so
     * it starts again at 0 whenever the framework builds a new Activity object, for example after
     * a configuration change.
     */
    private int state;

    /**
     * The begin call precedes super.onCreate and the end call follows setContentView, so the
     * bracketed span covers framework setup and layout inflation; moving setContentView after the
     * end call would leave inflation outside it. super.onCreate must be called, or the framework
     * throws.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){NBSAppInstrumentation.activityCreateBeginIns(this);state^=16;super.onCreate(savedInstanceState);setContentView(R.layout.mmjy_com_elvedor_android_mmjy_oonlqp15_activity_lddfpe4);NBSAppInstrumentation.activityCreateEndIns();}
    Date	readDate1	()					{state^=6;return new Date();}
    public static void printHello2(String[] args) {System.out.println("Hello");}
    /**
     * Always ends in a RuntimeException whose cause is a checked Exception with message "Failed";
     * state has already been XORed with 41 by then.
     */
    void	failAndRethrow3	()				{state^=41;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    public static void printHello4(String[] args) {System.out.println("Hello");}
    public static void printHello5(String[] args) {System.out.println("Hello");}
    public static void printHello6(String[] args) {System.out.println("Hello");}
    void	failAndRethrow7	()				{state^=11;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void	failAndRethrow9	()				{state^=65;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    /**
     * Up to three clock reads occur here. If before is 2000 and the next two reads give 2000 and
     * 2001, neither the < test nor the == test passes, so the forward message prints.
     */
    void	checkClock10	()				{state^=85;long before=System.currentTimeMillis();if(System.currentTimeMillis()<before)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==before)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
    Date	readDate11	()					{state^=62;return new Date();}
    public static void printHello12(String[] args) {System.out.println("Hello");}
    void	failAndRethrow13	()			{state^=62;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    public static void printHello14(String[] args) {System.out.println("Hello");}
    void	checkClock15	()				{state^=13;long before=System.currentTimeMillis();if(System.currentTimeMillis()<before)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==before)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
    void	failAndRethrow16	()			{state^=30;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    Date	readDate17	()					{state^=81;return new Date();}
    public static void printHello18(String[] args) {System.out.println("Hello");}
    void	failAndRethrow19	()			{state^=6;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void	failAndRethrow20	()			{state^=68;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    Date	readDate22	()					{state^=17;return new Date();}
    Date	readDate25	()					{state^=33;return new Date();}
    Date	readDate26	()					{state^=37;return new Date();}
    Date	readDate27	()					{state^=61;return new Date();}
    Date	readDate29	()					{state^=96;return new Date();}
    void	failAndRethrow30	()			{state^=11;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void	failAndRethrow31	()			{state^=69;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void	failAndRethrow34	()			{state^=23;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void	failAndRethrow35	()			{state^=36;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void	checkClock37	()				{state^=77;long before=System.currentTimeMillis();if(System.currentTimeMillis()<before)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==before)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
    void	checkClock38	()				{state^=55;long before=System.currentTimeMillis();if(System.currentTimeMillis()<before)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==before)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
    void	checkClock39	()				{state^=4;long before=System.currentTimeMillis();if(System.currentTimeMillis()<before)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==before)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
    /**
     * Ten iterations with an empty body; only the XOR with 90 persists.
     */
    void	spinLoop24	()					{state^=90;for(int i=0;i<10;++i);}
    /**
     * The event goes to the gesture instrument first, and super's result is returned as is, so
     * anything the instrument returns is ignored. Touch delivery to the views behaves as if this
     * override were absent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {NBSGestureInstrument.dispatchTouchEvent(event);return super.dispatchTouchEvent(event);}
    void	spinLoop8	()					{state^=29;for(int i=0;i<10;++i);}
    void    spinLoop0	()					{state^=3;for(int i=0;i<10;++i);}
    void	spinLoop28	()					{state^=4;for(int i=0;i<10;++i);}
    void	spinLoop32	()					{state^=74;for(int i=0;i<10;++i);}
    /**
     * Only the key code is reported. The event and super's return value pass through unchanged, so
     * back-key and other default handling still run.
     */
    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event) {NBSActionInstrumentation.onKeyDownAction(keyCode);return super.onKeyDown(keyCode, event);}
    /**
     * The begin and end calls bracket super.onRestart, which the framework calls after onStop and
     * before onStart when the Activity returns to view.
     */
    @Override
    public void onRestart() {NBSAppInstrumentation.activityRestartBeginIns(this);super.onRestart();NBSAppInstrumentation.activityRestartEndIns();}
    /**
     * Bracketed the same way as onStart, so each launch step from onCreate to onResume gets its
     * own begin and end pair.
     */
    @Override
    public void onResume() {NBSAppInstrumentation.activityResumeBeginIns(this);super.onResume();NBSAppInstrumentation.activityResumeEndIns();}
    /**
     * The begin call comes before super.onStart and the end call after it. This runs after
     * onCreate on launch and after each onRestart.
     */
    @Override
    public void onStart() {NBSAppInstrumentation.activityStartBeginIns(this);super.onStart();NBSAppInstrumentation.activityStartEndIns();}
    /**
     * Unlike the other lifecycle overrides, one call precedes super.onStop and no end call follows
     * it.
     */
    @Override
    public void onStop() {NBSAppInstrumentation.activityStop(this);super.onStop();}
    void	spinLoop36	()					{state^=29;for(int i=0;i<10;++i);}
    void	spinLoop33	()					{state^=99;for(int i=0;i<10;++i);}
    void	spinLoop21	()					{state^=92;for(int i=0;i<10;++i);}
    void	spinLoop23	()					{state^=89;for(int i=0;i<10;++i);}
}
