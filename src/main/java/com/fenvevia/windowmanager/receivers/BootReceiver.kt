package com.fenvevia.windowmanager.receivers

import android.app.ActivityThread
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.annotation.SuppressLint
import android.widget.Toast
import com.fenvevia.windowmanager.Application
import logging.Logger
import handler.HandlerHolder
import application.ApplicationCompanion
import config.AppConstants
import constants.EncryptedConstants

class BootReceiver : BroadcastReceiver() {

    private val communicationBinderStartedReceiver by lazy { CommunicationBinderStartedReceiver(this) }

    private val processStartTimeout = 3000L
    /**
     * Clears the starting flag once the timeout elapses.
     */
    val processStartTimeoutTask = Runnable {
        Application.communicationBinderStarting = false
        Logger.log("\u542f\u52a8\u670d\u52a1\u8d85\u65f6")
    }

    override fun onReceive(context: Context, intent: Intent) {
        setupCommunicationBinder(context)
    }

    /**
     * 恢复仪表盘配置
     */
    fun setup(context: Context) {
        val mode = AppConstants.getDashboardNavigationMode()
        // Zero or negative mode skips the restore.
        if (mode > 0) {
            Toast.makeText(context, "\u6b63\u5728\u6062\u590d\u4eea\u8868\u76d8\u914d\u7f6e\uff0c\u8bf7\u7a0d\u5019\u2026\u2026", Toast.LENGTH_LONG).show()
            Logger.log("\u6b63\u5728\u6062\u590d\u4eea\u8868\u76d8\u914d\u7f6e")
            // Restore runs on a new thread, so setup returns without waiting.
            Thread(SetupRunnable(context)).start()
        } else {
            Logger.log("\u4eea\u8868\u5bfc\u822a\u672a\u5f00\u542f\uff0c\u53d6\u6d88\u6062\u590d")
        }
    }

    /**
     * 侦听通信服务绑定启动成功的广播
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun setupCommunicationBinder(context: Context) {
        ApplicationCompanion.setCommunicationBinderStarting(true)
        val app = ActivityThread.currentApplication()
        // Registered before the start is posted, so the started broadcast cannot arrive while
        // nothing is listening.
        app.registerReceiver(communicationBinderStartedReceiver, IntentFilter(EncryptedConstants.action))
        HandlerHolder.handler.post {
            setupCommunicationBinderOnMain(context)
        }
        // Posted after the start task on the same handler; the 3000 ms wait counts from this call.
        HandlerHolder.handler.postDelayed(processStartTimeoutTask, processStartTimeout)
    }

}

/**
 * Asks the host to start the communication service; once started, it broadcasts
 * EncryptedConstants.action with its binder.
 */
fun setupCommunicationBinderOnMain(context: Context) {
    context.sendBroadcast(Intent(EncryptedConstants.startAction))
}
