/*
 * Plays one warning sound through a shared SoundPool. The pool is built lazily on first access,
 * with at most five streams and audio attributes for game sonification. loadSound must run before
 * playSound, because playSound uses the id that the last load stored.
 */
package com.syvetor.answer.manager

import android.media.AudioAttributes
import android.media.SoundPool
import com.syvetor.answer.R
import unnamed.AppHelper

class SoundPoolManager private constructor() {
    //SoundPool 的实例（懒加载）
    private val soundPoolLazy: Lazy<SoundPool> = lazy {
        SoundPool.Builder().apply {
            setMaxStreams(5) // 最大音频流数量
            setAudioAttributes(AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION) // 内容类型
                .setUsage(AudioAttributes.USAGE_GAME) // 使用场景（游戏）
                .build()
            )
        }.build()
    }

    // 获取SoundPool实例的属性
    private val soundPool: SoundPool
        get() = soundPoolLazy.value

    // 存储加载的声音资源ID的变量
    private var soundId: Int = 0

    // 加载声音的方法
    fun loadSound() {
        // SoundPool loads in the background, so calling playSound right after this may produce no
        // sound until decoding finishes.
        soundId = soundPool.load(AppHelper.getApplication(), R.raw.time_out_warn, 1)
    }

    fun release(){
        soundPool.release()
    }

    // 卸载声音的方法
    fun unloadSound(soundId: Int) {
        // Unloads the id passed in, not the stored soundId, which keeps its old value.
        soundPool.unload(soundId)
    }

    // 播放声音的方法
    fun playSound() {
        // Plays at full left and right volume, priority 1, no loop (0) and normal rate (1.0). If
        // loadSound never ran, soundId is still 0 and nothing plays.
        soundPool.play(soundId, 1.0f, 1.0f, 1, 0, 1.0f)
    }

    companion object {
        // 获取SoundPoolManager的单例实例
        val instance: SoundPoolManager = SingletonHolder.instance
    }

    // 单例的内部类实现,获取SoundPoolManager的单例实例的内部类
    object SingletonHolder {
        val instance = SoundPoolManager()
    }
}
